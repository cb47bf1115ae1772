package com.pridevia.sportnews.events;

import com.pridevia.sportnews.requests.GroupRequestBase;

/**
 * Posted by an ad list's progress row when it is bound: load the next page of its group request.
 */
public class AdListLoadEvent {

    private final GroupRequestBase request;

    public AdListLoadEvent(GroupRequestBase request) {
        this.request = request;
    }

    public GroupRequestBase getRequest() {
        return request;
    }
}
