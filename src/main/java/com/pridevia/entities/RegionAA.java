/*
 * Holds one region as a LitePal row. Its id, name and an x, y coordinate pair are stored, while
 * icon, color and selected are display state kept only in memory. Objects built from stored rows
 * or by the shorter constructors therefore carry the field defaults for those three.
 */
package com.pridevia.entities;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class RegionAA extends DataSupport {

    private String regionId;
    private String name;
    /**
     * Both coordinates are stored. The four-argument constructor sets them and leaves the display
     * fields at their defaults.
     */
    private float x, y;
    @Column(ignore = true)
    private String icon = "gmd-location-on";
    @Column(ignore = true)
    private int color = -12627531;
    @Column(ignore = true)
    private boolean selected;

    public RegionAA() {
        selected = false;
    }

    public RegionAA(String regionId, String name, float x, float y) {
        this.regionId = regionId;
        this.name = name;
        this.x = x;
        this.y = y;
        this.selected = false;
    }

    /**
     * Sets every field, including the unstored display ones, so a region can be built with a
     * chosen look and selection state.
     */
    public RegionAA(String regionId, String name, float x, float y, String icon, int color, boolean selected) {
        this.regionId = regionId;
        this.name = name;
        this.x = x;
        this.y = y;
        this.icon = icon;
        this.color = color;
        this.selected = selected;
    }

    public int getColor() {
        return color;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return getBaseObjId();
    }

    public String getName() {
        return name;
    }

    public String getRegionId() {
        return regionId;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * Returns this so the call can be chained.
     */
    public RegionAA setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
