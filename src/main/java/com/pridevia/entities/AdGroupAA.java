/*
 * Holds one ad group as a LitePal row together with its list of AdCategoryAA children and an ids
 * query string. The string starts as "groupId=<groupId>" from the constructor. It can be rebuilt
 * from a list of categories, with one groupId pair per category joined by "&". The selected flag
 * is not stored.
 */
package com.pridevia.entities;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class AdGroupAA extends DataSupport {

    private String groupId;
    private String name;
    private String typeface;
    private String icon;
    private String color;
    private String ids;

    /**
     * Starts as an empty list rather than null, so callers can add categories right away.
     */
    private List<AdCategoryAA> categories = new ArrayList<>();

    @Column(ignore = true)
    private boolean selected = false;


    /**
     * Leaves ids and the other strings null until a setter runs.
     */
    public AdGroupAA() {
    }

    public AdGroupAA(String groupId, String name, String typeface, String icon, String color) {
        this.groupId = groupId;
        this.name = name;
        this.typeface = typeface;
        this.icon = icon;
        this.color = color;
        this.ids = String.format("groupId=%s",this.groupId);
    }

    public List<AdCategoryAA> getCategories() {
        return categories;
    }

    public String getColor() {
        return color;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Row id from LitePal, distinct from groupId.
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

    public void setColor(String color) {
        this.color = color;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * Categories with ids "3" and "5" give "groupId=3&groupId=5", in list order, while an empty
     * list gives "groupId=0". The result replaces any ids set by the constructor.
     */
    public void setIds(ArrayList<AdCategoryAA> categoryIds) {

        if (categoryIds.size() > 0) {
            ArrayList<String> lst = new ArrayList<>();
            for (AdCategoryAA categoryId : categoryIds) {
                lst.add("groupId=" + categoryId.getCategoryId());
            }
            this.ids = TextUtils.join("&", lst);

        } else {
            this.ids = "groupId=0";
        }

    }

    public void setName(String name) {
        this.name = name;
    }

    public AdGroupAA setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }
}
