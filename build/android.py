#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (called by exec-maven-plugin).

unpack <aar/target>          : AAR classes into target/classes, res/R.txt/manifest/assets into target/aar/<name>/
sources <app/target> <root>  : the sources that build: src/main/java and stubs/java but the files that
                               the README's list "Files of the first commit left out of the build" names
resources <app/target> <src> : stage res (app + libraries) for Debian's aapt, link them, write R classes,
                               the merged manifest and Robolectric's test_config.properties
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET


def unpack(target):
    classes = os.path.join(target, "classes")
    out = os.path.join(target, "aar")
    aars = glob.glob(os.path.join(target, "aars", "*.aar"))
    stamp = os.path.join(out, ".done")
    names = "\n".join(sorted(os.path.basename(a) for a in aars))
    # Up to date while the stamp lists the same AARs (a new one may carry an old file time) and none is newer.
    if os.path.exists(stamp) and open(stamp).read() == names and all(
            os.path.getmtime(a) <= os.path.getmtime(stamp) for a in aars):
        return
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(aars):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        for member in jar.namelist():
                            # Kotlin finds top-level functions through META-INF/*.kotlin_module
                            if member.endswith("/") or member.endswith("module-info.class") or (
                                    member.startswith("META-INF/") and not member.endswith(".kotlin_module")
                                    and not member.startswith("META-INF/services/")):
                                continue
                            jar.extract(member, classes)
                elif entry.startswith(("res/", "assets/")) or entry in ("R.txt", "AndroidManifest.xml"):
                    if not entry.endswith("/"):
                        z.extract(entry, os.path.join(out, name))
    with open(stamp, "w") as f:
        f.write(names)


FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
# The android: attributes that Debian's framework-res (API 29) knows: newer ones are dropped from the
# staged library resources, and styleables keep them through the libraries' own R.txt ids (write_r).
KNOWN_ATTRS = None


def framework_attrs():
    global KNOWN_ATTRS
    if KNOWN_ATTRS is None:
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        KNOWN_ATTRS = set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+):", out))
    return KNOWN_ATTRS


def stage_lib_res(src, dst):
    """Copies one library's res/ and rewrites what aapt v1 cannot read."""
    known = framework_attrs()
    macros = {}
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()))
    for path in glob.glob(os.path.join(src, "**", "*"), recursive=True):
        if os.path.isdir(path):
            continue
        rel = os.path.relpath(path, src)
        folder = rel.split(os.sep)[0]
        # qualifiers newer than the framework-res that aapt links against
        if re.search(r"-v(3[0-9])\b", folder):
            continue
        out = os.path.join(dst, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if not path.endswith(".xml"):
            shutil.copyfile(path, out)
            continue
        text = open(path, encoding="utf-8").read()
        text = fix_xml(text, known, macros, folder.startswith("values"))
        open(out, "w", encoding="utf-8").write(text)


def fix_xml(text, known, macros, is_values):
    def unknown(name):
        return name not in known
    # android: attributes that this framework-res lacks
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown(m.group(1)) else m.group(0), text)
    if is_values:
        text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                      lambda m: "" if unknown(m.group(1)) else m.group(0), text)
        text = re.sub(r'<item name="android:(\w+)"[^>]*/>', lambda m: "" if unknown(m.group(1)) else m.group(0), text)
        text = re.sub(r'<attr name="android:(\w+)"[^>]*/>', lambda m: "" if unknown(m.group(1)) else m.group(0), text)
        text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    else:
        text = re.sub(r'"@id/', '"@+id/', text)
    # macros: their values stand where they are used
    for _ in range(3):
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def merge_manifest(app_manifest, lib_dirs, out):
    """The app's manifest plus the permissions and components of each library's manifest."""
    ET.register_namespace("android", ANDROID_NS)
    name_of = "{%s}name" % ANDROID_NS
    app = ET.parse(app_manifest).getroot()
    package = app.get("package")
    application = app.find("application")
    seen = set(e.get(name_of) for e in app.iter() if e.get(name_of))
    startup = None
    for d in lib_dirs:
        path = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        lib = ET.fromstring(open(path, encoding="utf-8").read().replace("${applicationId}", package))
        for e in lib.iter():
            for key in [k for k in e.attrib if k.startswith("{http://schemas.android.com/tools}")]:
                del e.attrib[key]
        for e in lib:
            if e.tag.startswith("uses-permission") and e.get(name_of) not in seen:
                seen.add(e.get(name_of))
                app.insert(list(app).index(application), e)
        lib_app = lib.find("application")
        for e in (lib_app if lib_app is not None else []):
            name = e.get(name_of)
            if name == "androidx.startup.InitializationProvider":
                if startup is None:
                    startup = e
                    application.append(e)
                else:
                    startup.extend(m for m in e if m.get(name_of) not in seen)
                seen.update(m.get(name_of) for m in e)
            elif e.tag in ("activity", "service", "receiver", "provider", "meta-data") and name not in seen:
                seen.add(name)
                application.append(e)
    ET.ElementTree(app).write(out, encoding="utf-8", xml_declaration=True)
    return package


def stage_app_res(src, dst):
    """The app's res/ as aapt v1 takes it: navigation graphs go in as the (otherwise unused) transition type."""
    for path in glob.glob(os.path.join(src, "**", "*"), recursive=True):
        if os.path.isdir(path):
            continue
        rel = os.path.relpath(path, src)
        if rel.startswith("navigation"):
            rel = "transition" + rel[len("navigation"):]
        out = os.path.join(dst, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if path.endswith(".xml"):
            text = open(path, encoding="utf-8").read()
            text = text.replace("@navigation/", "@transition/").replace('type="navigation"', 'type="transition"')
            if not rel.startswith("values"):
                # aapt v1 wants each id made (@+id) before a plain @id refers to it
                text = text.replace('"@id/', '"@+id/')
            open(out, "w", encoding="utf-8").write(text)
        else:
            shutil.copyfile(path, out)


def read_symbols(path):
    """R.txt -> ({(type, name): value}, {styleable: [(attr name, id)]})"""
    values, styleables, arrays = {}, {}, {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        if kind == "int[]":
            arrays[name] = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", value)]
        elif rtype == "styleable":
            values[(rtype, name)] = int(value)
        else:
            values[(rtype, name)] = int(value.strip(), 16)
    # each index field belongs to the longest styleable name it starts with (CoordinatorLayout_Layout_x
    # is not CoordinatorLayout's)
    owners = {}
    for (rtype, field), index in values.items():
        if rtype == "styleable":
            names = [n for n in arrays if field.startswith(n + "_")]
            if names:
                owners[field] = max(names, key=len)
    for name, ids in arrays.items():
        attrs = [None] * len(ids)
        for field, owner in owners.items():
            index = values[("styleable", field)]
            if owner == name and index < len(ids):
                attrs[index] = field[len(name) + 1:]
        styleables[name] = [(a, i) for a, i in zip(attrs, ids) if a is not None]
    values = {k: v for k, v in values.items() if k[0] != "styleable"}
    return values, styleables


def java_r(package, values, styleables, rename):
    out = ["package %s;\n\npublic final class R {" % package]
    types = sorted(set(t for t, _ in values) | ({"styleable"} if styleables else set()))
    for rtype in types:
        out.append("  public static final class %s {" % rename.get(rtype, rtype))
        if rtype == "styleable":
            for name, attrs in sorted(styleables.items()):
                out.append("    public static final int[] %s = { %s };" % (name, ", ".join("0x%08x" % i for _, i in attrs)))
                for index, (attr, _) in enumerate(attrs):
                    out.append("    public static final int %s_%s = %d;" % (name, attr, index))
        else:
            for (t, name), value in sorted(values.items()):
                if t == rtype:
                    out.append("    public static final int %s = 0x%08x;" % (name, value))
        out.append("  }")
    out.append("}\n")
    return "\n".join(out)


def write_r(app_symbols, package, extra_packages, lib_dirs, gen):
    values, styleables = read_symbols(app_symbols)
    libs = []
    for d in lib_dirs:
        rtxt, manifest = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.exists(manifest) and os.path.getsize(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            libs.append((pkg, read_symbols(rtxt)))
    # framework attributes that the staged resources dropped come back from the libraries' R.txt
    for _, (_, lib_styleables) in libs:
        for name, attrs in lib_styleables.items():
            if name in styleables:
                have = set(a for a, _ in styleables[name])
                styleables[name] += [(a, i) for a, i in attrs if a.startswith("android_") and a not in have]
    for name in styleables:
        styleables[name].sort(key=lambda e: e[1])
    rename = {"transition": "navigation"}
    for pkg in [package] + extra_packages:
        write_java(gen, pkg, java_r(pkg, values, styleables, rename))
    for pkg, (lib_values, lib_styleables) in libs:
        if pkg == package:
            continue
        own = {k: values.get(k, v) for k, v in lib_values.items()}
        own_styleables = {k: styleables.get(k, v) for k, v in lib_styleables.items()}
        write_java(gen, pkg, java_r(pkg, own, own_styleables, {}))


def write_java(gen, pkg, text):
    folder = os.path.join(gen, *pkg.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write(text)


def resources(target, root, *extra_packages):
    stage = os.path.join(target, "res-staged")
    shutil.rmtree(stage, ignore_errors=True)
    lib_dirs = sorted(glob.glob(os.path.join(root, "aar", "target", "aar", "*")))
    stage_app_res(os.path.join(root, "src", "main", "res"), os.path.join(stage, "app"))
    res_dirs = [os.path.join(stage, "app")]
    assets = os.path.join(stage, "assets")
    os.makedirs(assets)
    for src in [os.path.join(root, "src", "main")] + lib_dirs:
        if os.path.isdir(os.path.join(src, "assets")):
            shutil.copytree(os.path.join(src, "assets"), assets, dirs_exist_ok=True)
    for d in lib_dirs:
        if os.path.isdir(os.path.join(d, "res")):
            stage_lib_res(os.path.join(d, "res"), os.path.join(stage, os.path.basename(d)))
            res_dirs.append(os.path.join(stage, os.path.basename(d)))
    manifest = os.path.join(target, "AndroidManifest.xml")
    package = merge_manifest(os.path.join(root, "src", "main", "AndroidManifest.xml"), lib_dirs, manifest)
    apk = os.path.join(target, "resources.ap_")
    symbols = os.path.join(target, "r-symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
           "-A", assets, "-F", apk, "-J", symbols, "--output-text-symbols", symbols]
    for d in res_dirs:
        cmd += ["-S", d]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stderr)
        sys.exit("aapt failed")
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    write_r(os.path.join(symbols, "R.txt"), package, list(extra_packages), lib_dirs, gen)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (manifest, apk, package))


def pattern(glob_pattern):
    """A path pattern of the left-out list as a regex: ** crosses folders, * and ? do not."""
    out = ""
    i = 0
    while i < len(glob_pattern):
        if glob_pattern.startswith("**/", i):
            out, i = out + "(?:.*/)?", i + 3
        elif glob_pattern.startswith("**", i):
            out, i = out + ".*", i + 2
        else:
            c = glob_pattern[i]
            out += {"*": "[^/]*", "?": "[^/]"}.get(c, re.escape(c))
            i += 1
    return re.compile(out + "$")


def sources(target, root):
    staged = os.path.join(target, "src-main")
    shutil.rmtree(staged, ignore_errors=True)
    readme = open(os.path.join(root, "README.md"), encoding="utf-8").read()
    section = readme.split("## Files of the first commit left out of the build")[1].split("\n## ")[0]
    left_out = [pattern(p) for p in re.findall(r"^- `([^`]+)`", section, re.M)]
    for base in (os.path.join(root, "src", "main", "java"), os.path.join(root, "stubs", "java")):
        for path in glob.glob(os.path.join(base, "**", "*.*"), recursive=True):
            rel = os.path.relpath(path, base).replace(os.sep, "/")
            if not any(p.match(rel) for p in left_out):
                os.makedirs(os.path.dirname(os.path.join(staged, rel)), exist_ok=True)
                shutil.copyfile(path, os.path.join(staged, rel))


if __name__ == "__main__":
    cmd = sys.argv[1]
    if cmd == "unpack":
        unpack(sys.argv[2])
    elif cmd == "resources":
        resources(*sys.argv[2:])
    elif cmd == "sources":
        sources(*sys.argv[2:])
