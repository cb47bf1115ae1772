package com.pridevia.sportnews.models;

import org.simpleframework.xml.Root;

/**
 * One category of the category feed.
 */
@Root(name = "item", strict = false)
public class Category {
}
