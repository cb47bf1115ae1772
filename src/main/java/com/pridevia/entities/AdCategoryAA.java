/*
 * Holds one ad category as a LitePal row with display data (name, typeface, icon, color), a link
 * to its AdGroupAA and an ids query string built from its id. The selected flag is marked ignored,
 * so it lives only in memory and is not stored.
 */
package com.pridevia.entities;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class AdCategoryAA extends DataSupport {
    private String categoryId;
    private String name;
    private String typeface;
    private String icon;
    private String color;
    private String ids;

    private AdGroupAA group;

    @Column(ignore = true)
    private boolean selected = false;

    public AdCategoryAA() {
    }

    /**
     * ids is derived once here: for categoryId "7" it becomes "groupId=7". Later setCategoryId
     * calls do not refresh it.
     */
    public AdCategoryAA(String categoryId, String name, String typeface, String icon, String color) {
        this.categoryId = categoryId;
        this.name = name;
        this.typeface = typeface;
        this.icon = icon;
        this.color = color;
        this.ids = String.format("groupId=%s",this.categoryId);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getColor() {
        return color;
    }

    public AdGroupAA getGroup() {
        return group;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the row id LitePal assigned when the object was saved, not categoryId.
     */
    public Long getId() {
        return getBaseObjId();
    }

    public String getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }

    public String getTypeface() {
        return typeface;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setGroup(AdGroupAA group) {
        this.group = group;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns this so selection can be set inline while building or passing the object along.
     */
    public AdCategoryAA setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }
}
