/*
 * Stand-in under the obfuscated name com.github.johnkil.print.d, not the library's own class: the icon
 * drawable builder that the Java versions (sportnews, news) call as new d(context).a(iconText).d(color).a(size).a().
 * Written from those callers (a string resource with the icon's glyph, a colour, a size in dp, then the
 * drawable); the served Print library's PrintDrawable.Builder does the work.
 */
package com.github.johnkil.print;

import android.content.Context;

public class d {

    private final PrintDrawable.Builder builder;

    public d(Context context) {
        builder = new PrintDrawable.Builder(context);
    }

    /** The icon's glyph: a string resource. */
    public d a(int iconTextRes) {
        builder.iconTextRes(iconTextRes);
        return this;
    }

    /** The icon's colour. */
    public d d(int color) {
        builder.iconColor(color);
        return this;
    }

    /** The icon's size in dp. */
    public d a(float sizeDp) {
        builder.iconSizeDp(sizeDp);
        return this;
    }

    public PrintDrawable a() {
        return builder.build();
    }
}
