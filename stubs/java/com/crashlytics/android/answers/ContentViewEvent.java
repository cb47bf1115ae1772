/*
 * Stand-in for Crashlytics Answers' content-view event (Fabric; no registry serves it): the name, type
 * and id of the content shown.
 */
package com.crashlytics.android.answers;

public class ContentViewEvent {

    private String name;
    private String type;
    private String id;

    public ContentViewEvent putContentName(String name) {
        this.name = name;
        return this;
    }

    public ContentViewEvent putContentType(String type) {
        this.type = type;
        return this;
    }

    public ContentViewEvent putContentId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String toString() {
        return type + " " + id + " " + name;
    }
}
