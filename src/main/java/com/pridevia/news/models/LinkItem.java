package com.pridevia.news.models;

/**
 * A quick link: the id of the page it opens, its icon resource and its title.
 */
public class LinkItem {
    public String id;
    public int imageResource;
    public String title;

    public LinkItem(String id, int imageResource, String title) {
        this.id = id;
        this.imageResource = imageResource;
        this.title = title;
    }
}
