/*
 * Maps one XML "item" element of an ad's details onto public string fields. Every tag is optional,
 * so an absent one leaves its field null. It also defines a set of distinct integer codes and
 * picks a hex color string from the discount percentage.
 */
package com.pridevia.sportnews.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item")
public class AdDetail {

    @Element(name = "id", required = false) public String id;
    @Element(name = "priority", required = false) public String priority;
    @Element(name = "title", required = false) public String title;
    @Element(name = "timestamp", required = false) public String timestamp;
    @Element(name = "image", required = false) public String image;
    @Element(name = "phone", required = false) public String phone;
    @Element(name = "description", required = false) public String description;
    @Element(name = "website", required = false) public String website;
    @Element(name = "mobile", required = false) public String mobile;
    @Element(name = "address", required = false) public String address;
    @Element(name = "featuredinhome", required = false) public String featuredinhome;
    @Element(name = "featuredincategory", required = false) public String featuredincategory;
    @Element(name = "email", required = false) public String email;
    @Element(name = "discount", required = false) public String discount;

    public static final int AD_IMAGE_CLICKED = 3;
    public static final int AD_IMAGE_LOADED = 4;
    public static final int AD_IMAGE_FAILED = 5;
    public static final int AD_DETAIL_LOADED = 6;
    public static final int AD_DETAIL_FAILED = 7;
    public static final int SHARE_ENABLED = 8;
    public static final int PHONE_CLICKED = 9;
    public static final int SHARE_CLICKED = 10;


    public String getDiscountColor()
    {
        // Throws NumberFormatException when discount is null, blank or not a whole number. This
        // can happen because the discount tag is optional.
        int percent = Integer.parseInt(discount);
        // Percentages fall into buckets of twenty. For example, "45" lands in 40–59 and gets the
        // third color. Everything at 80 or above shares one color. A negative value falls through
        // to the final else, which reuses the 20–39 color.
        if(percent>=0&&percent<20)
            return "#13b878";
        else if(percent>=20&&percent<40)
            return "#276aae";
        else if(percent>=40&&percent<60)
            return "#673ab7";
        else if(percent>=60&&percent<80)
            return "#e91e63";
        else if(percent>=80)
            return "#F44336";
        else
            return "#276aae";
    }

}
