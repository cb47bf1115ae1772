package com.pridevia.news.models;

import android.view.Gravity;

/**
 * A text row: its text, whether a line shows under it, and its gravity (right-aligned unless given).
 */
public class TextItem {
    public String text;
    public boolean showLine;
    public int gravity;

    public TextItem(String text) {
        this(text, false, Gravity.RIGHT);
    }

    public TextItem(String text, boolean showLine, int gravity) {
        this.text = text;
        this.showLine = showLine;
        this.gravity = gravity;
    }

    public String getText() {
        return text;
    }
}
