package com.pridevia.sportnews.utils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Puts the app's font (AppSettings.getFontPath, an asset) on views.
 */
public class FontHelper {

    /** Every TextView in the view's tree gets the font; nothing changes when the font does not load. */
    public static void applyFont(View view) {
        Typeface typeface = TypefaceUtils.load(view.getContext().getAssets(), AppSettings.getFontPath());
        if (typeface != null) applyFont(view, typeface);
    }

    private static void applyFont(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applyFont(group.getChildAt(i), typeface);
        }
    }
}
