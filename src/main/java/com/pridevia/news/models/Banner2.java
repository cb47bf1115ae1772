package com.pridevia.news.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A banner of a screen: its image and the website that a tap opens.
 */
@Root(name = "Banner", strict = false)
public class Banner2 {

    @Element(name = "Image", required = false)
    public String imageUrl = "";

    @Element(name = "Website", required = false)
    public String website = "";
}
