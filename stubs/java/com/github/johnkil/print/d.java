/*
 * Stand-in under the obfuscated name com.github.johnkil.print.d, not Print's own class: the icon drawable
 * builder that the news version's screens call as new d(context).a(glyph string).d(colour).a(size).a().
 * The served Print library (com.github.johnkil.print:print) does the work: PrintDrawable.Builder.
 */
package com.github.johnkil.print;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class d {

    private final PrintDrawable.Builder builder;

    public d(Context context) {
        builder = new PrintDrawable.Builder(context);
    }

    /** The icon's glyph, from a string resource. */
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

    /** The drawable. */
    public Drawable a() {
        return builder.build();
    }
}
