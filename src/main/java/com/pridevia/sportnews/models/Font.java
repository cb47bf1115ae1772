/*
 * Immutable pair of a display name and a typeface string, both fixed at construction.
 */
package com.pridevia.sportnews.models;

public class Font {
    private String name = "";
    private String typeface = "";

    public Font(String name, String typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    public String getName() {
        return name;
    }

    public String getTypeface() {
        return typeface;
    }
}
