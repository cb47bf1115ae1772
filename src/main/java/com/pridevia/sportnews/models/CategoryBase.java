/*
 * Abstract view of a category that supplies display strings and an id, plus two event codes.
 */
package com.pridevia.sportnews.models;

public abstract class CategoryBase {
    public abstract String getIcon();
    public abstract String getColor();
    public abstract String getName();
    public abstract String getTypeface();
    public abstract String getID();

    public static final int ITEM_CLICKED = 1;
    public static final int ITEM_BINDED = 2;
}
