/*
 * Reads a lenient "version" XML element with code and url strings and a maintenance flag. Each
 * field keeps its default when its tag is missing.
 */
package com.pridevia.sportnews.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "version", strict = false)
public class Version {

    @Element(name = "code", required = false) public String code = "";
    @Element(name = "url", required = false) public String url = "";
    @Element(name = "maintenance", required = false) public boolean maintenance = false;
}
