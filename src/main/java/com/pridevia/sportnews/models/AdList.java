/*
 * Reads the repeated "item" children of a "root" XML element into a list of ads, ignoring unknown
 * elements. The list stays null when no items appear.
 */
package com.pridevia.sportnews.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "root", strict = false)
public class AdList {

    public static final int ACTION_CLICK = 2111;
    public static final int ACTION_STAR_CLICK = 2112;
    public static final int ACTION_BINDED = 2113;

    @ElementList(inline = true, name = "item", required = false) public ArrayList<Ad> items;
}
