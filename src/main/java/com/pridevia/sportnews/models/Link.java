package com.pridevia.sportnews.models;

/**
 * A quick link: its target id, icon resource and title.
 */
public class Link {
    public String id;
    public int icon;
    public String title;

    public Link(String id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }
}
