package com.pridevia.sportnews.models;

/**
 * A quick link: its target id, icon resource and title.
 */
public class Link {
    public String name;
    public int id;
    public String desc;

    public Link(String name, int id, String desc) {
        this.name = name;
        this.id = id;
        this.desc = desc;
    }
}
