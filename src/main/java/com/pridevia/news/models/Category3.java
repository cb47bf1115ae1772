package com.pridevia.news.models;

/**
 * A category cell's data: its title, the icon's font file ("default" for the bundled font) and
 * hexadecimal code point, and its colour.
 */
public class Category3 {

    private String title;
    private String fontFile;
    private String iconCode;
    private String color;

    public Category3(String title, String fontFile, String iconCode, String color) {
        this.title = title;
        this.fontFile = fontFile;
        this.iconCode = iconCode;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getFontFile() {
        return fontFile;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getColor() {
        return color;
    }
}
