/*
 * Reads the repeated "item" children of a lenient "root" XML element into news entries. It can
 * report whether more pages exist, and it can return only the real entries.
 */
package com.pridevia.sportnews.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "root",strict = false)
public class NewsList {

    @ElementList(inline = true, name = "item", required = false) public ArrayList<News> items;

    public boolean hasMore() {
        // More pages are reported only when at least two items came back and the first is a real
        // entry. For example, a single item, or a first item whose isNull is true, gives false.
        if (items != null && items.size() > 1)
        {
            return (items.get(0)==null||items.get(0).isNull())?false:true;
        }
        return false;
    }

    public ArrayList<News> getItems() {

        ArrayList<News> temp = new ArrayList<News>();

        // Entries whose isNull is true are left out of the new list. A null items list throws
        // here.
        for (News news : items) {
            if(!news.isNull())temp.add(news);
        }

        return temp;
    }

}
