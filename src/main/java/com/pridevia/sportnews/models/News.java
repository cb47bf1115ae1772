/*
 * Holds one news item read from an XML feed and carries it between screens in a Parcel. Every
 * element is optional, so a missing tag leaves its field null. The Parcel constructor reads the
 * six strings back in the order writeToParcel writes them, and CREATOR is what Android calls to
 * rebuild items from a Parcel.
 */
package com.pridevia.sportnews.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One news item of a list feed. Parcelable, as the article pages take it in their arguments.
 */
@Root(name = "item", strict = false)
public class News implements Parcelable {

    @Element(name = "id", required = false) public String id;
    @Element(name = "title", required = false) public String title;
    @Element(name = "pdate", required = false) public String pdate;
    @Element(name = "service_id", required = false) public String service_id;
    @Element(name = "cat_id", required = false) public String cat_id;
    @Element(name = "sec_id", required = false) public String sec_id;

    /**
     * True for an item without an id, which the lists leave out.
     */
    public boolean isNull() {
        return id == null;
    }

    public News() {
    }

    /**
     * The reads must stay in the same order as the writes in writeToParcel; swapping two lines on
     * one side puts each value in the other's field.
     */
    protected News(Parcel in) {
        id = in.readString();
        title = in.readString();
        pdate = in.readString();
        service_id = in.readString();
        cat_id = in.readString();
        sec_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(pdate);
        dest.writeString(service_id);
        dest.writeString(cat_id);
        dest.writeString(sec_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
