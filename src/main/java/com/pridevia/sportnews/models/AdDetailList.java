/*
 * Wraps the single required ad-detail item under an XML "data" root.
 */
package com.pridevia.sportnews.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class AdDetailList {

    @Element
    public AdDetail item;
}
