package com.pridevia.sportnews.models;

import org.simpleframework.xml.Root;

/**
 * One ad of an ad list feed.
 */
@Root(name = "item", strict = false)
public class Ad {
}
