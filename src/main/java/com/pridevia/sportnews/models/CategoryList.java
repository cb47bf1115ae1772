/*
 * Reads the repeated "item" children of a lenient "data" XML root into categories. The getter
 * returns the raw list, which is null when there were no items.
 */
package com.pridevia.sportnews.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "data", strict = false)
public class CategoryList {

    @ElementList(inline = true, name = "item", required = false) public ArrayList<Category> categoryItems;

    public ArrayList<Category> getCategoryList() {
        return categoryItems;
    }
}
