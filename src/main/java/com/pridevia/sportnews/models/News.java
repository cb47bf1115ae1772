package com.pridevia.sportnews.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One news item of a list feed.
 */
@Root(name = "item", strict = false)
public class News {

    @Element(name = "id", required = false) public String id;

    /**
     * True for an item without an id, which the lists leave out.
     */
    public boolean isNull() {
        return id == null;
    }
}
