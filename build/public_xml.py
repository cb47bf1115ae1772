#!/usr/bin/env python3
"""Dev tool: writes src/main/res/values/public.xml, which keeps the value that the given R.java
(left out of the build) has for each resource that res/ defines. Run it after adding resources.
aapt v1 must give the attr type the type id 1, which the given R.java gives to anim: attr and anim
values are left to aapt."""
import glob, os, re

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
RES = os.path.join(ROOT, "src", "main", "res")
GIVEN = os.path.join(ROOT, "src", "main", "java", "com", "pridevia", "sportnews", "R.java")

given = {}
rtype = None
for line in open(GIVEN, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        rtype = m.group(1)
    m = re.match(r"\s*public static int (\w+) = (0x[0-9a-f]+);", line)
    if m:
        given[(rtype, m.group(1))] = m.group(2)

defined = {}  # (type, R name) -> name as written in res
ids = set()
for path in glob.glob(os.path.join(RES, "*", "*")):
    folder, name = os.path.basename(os.path.dirname(path)), os.path.basename(path)
    base = folder.split("-")[0]
    text = open(path, encoding="utf-8", errors="ignore").read() if name.endswith(".xml") else ""
    ids.update(re.findall(r'"@\+id/(\w+)"', text))
    if base == "values":
        if name == "public.xml":
            continue
        for tag, n in re.findall(r'<(color|string|style|attr|dimen|integer|bool|array|string-array|plurals)\s+name="([\w.]+)"', text):
            t = {"string-array": "array"}.get(tag, tag)
            defined[(t, n.replace(".", "_"))] = n
        for n in re.findall(r'<item\s+type="id"\s+name="(\w+)"', text):
            defined[("id", n)] = n
    else:
        defined[(base, name.split(".")[0])] = name.split(".")[0]
for n in ids:
    defined.setdefault(("id", n), n)

lines = ['<?xml version="1.0" encoding="utf-8"?>',
         "<!-- Made by build/public_xml.py: the values of the given R.java for the resources of res/. -->",
         "<resources>"]
declare = []
for (t, rname), name in sorted(defined.items()):
    if (t, rname) in given and t not in ("attr", "anim"):
        lines.append('    <public type="%s" name="%s" id="%s" />' % (t, name, given[(t, rname)]))
        if t == "id":
            declare.append('    <item type="id" name="%s" />' % name)
lines += declare + ["</resources>", ""]
open(os.path.join(RES, "values", "public.xml"), "w", encoding="utf-8").write("\n".join(lines))
print("public.xml: %d pinned" % sum(1 for l in lines if "<public" in l))
