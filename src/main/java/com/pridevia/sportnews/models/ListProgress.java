/*
 * Wraps the list request a progress entry belongs to, exposed as a public field and through a
 * getter.
 */
package com.pridevia.sportnews.models;

import com.pridevia.sportnews.requests.ListRequest;

public class ListProgress {
    public ListRequest loadEvent;
    public ListProgress(ListRequest item){
        this.loadEvent = item;
    }

    public ListRequest getLoadEvent() {
        return loadEvent;
    }
}
