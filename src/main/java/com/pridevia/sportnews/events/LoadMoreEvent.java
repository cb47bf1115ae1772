package com.pridevia.sportnews.events;

import com.pridevia.sportnews.requests.ListRequest;

/**
 * Posted by a list's progress row when it is bound: load the next page of its list request.
 */
public class LoadMoreEvent {

    private final ListRequest request;

    public LoadMoreEvent(ListRequest request) {
        this.request = request;
    }

    public ListRequest getRequest() {
        return request;
    }
}
