package com.pridevia.news.models;

/**
 * A font that the reader can pick: its shown name and the path of its file in the assets.
 */
public class FontItem {
    private String name;
    private String path;

    public FontItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
