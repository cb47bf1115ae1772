/*
 * Subclass of Link that only passes its arguments to the parent constructor.
 */
package com.pridevia.sportnews.models;

public class Link2 extends Link {
    public Link2(String name, int id, String desc) {
        super(name, id, desc);
    }
}
