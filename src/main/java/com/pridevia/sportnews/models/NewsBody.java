/*
 * Maps a lenient "news" XML element onto string fields plus a nested related block whose repeated
 * items are news entries. Related.getItems returns a new list that keeps only entries whose isNull
 * check is false, and it leaves the parsed list unchanged.
 */
package com.pridevia.sportnews.models;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "news", strict = false)
public class NewsBody {

    @Element(name = "id", required = false) public String id;
    @Element(name = "title", required = false) public String title;
    @Element(name = "subtitle", required = false) public String subtitle;
    @Element(name = "pdate", required = false) public String pdate;
    @Element(name = "cat_id", required = false) public String cat_id;
    @Element(name = "sec_id", required = false) public String sec_id;
    @Element(name = "service_id", required = false) public String service_id;
    @Element(name = "hits", required = false) public String hits;
    @Element(name = "body", required = false) public String body;
    /**
     * Null when the response has no related element.
     */
    @Element(name = "related", required = false) public Related related;

    @Root(name = "related",strict = false)
    public static class Related{
        @ElementList(inline = true, name = "item", required = false) public ArrayList<News> items;

        public ArrayList<News> getItems() {

            ArrayList<News> temp = new ArrayList<News>();

            // Throws NullPointerException when the related block had no items, because items is
            // then null.
            for (News news : items) {
                if(!news.isNull())temp.add(news);
            }

            return temp;
        }
    }
}
