package com.pridevia.sportnews.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One news item of a list feed.
 */
@Root(name = "item", strict = false)
public class News {

    @Element(name = "id", required = false) public String id;
    @Element(name = "title", required = false) public String title;
    @Element(name = "pdate", required = false) public String pdate;
    @Element(name = "service_id", required = false) public String service_id;
    @Element(name = "cat_id", required = false) public String cat_id;
    @Element(name = "sec_id", required = false) public String sec_id;

    /**
     * True for an item without an id, which the lists leave out.
     */
    public boolean isNull() {
        return id == null;
    }
}
