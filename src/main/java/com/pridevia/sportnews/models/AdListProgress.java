/*
 * Holds the group request that a progress entry belongs to, exposed both as a public field and
 * through a getter.
 */
package com.pridevia.sportnews.models;

import com.pridevia.sportnews.requests.GroupRequestBase;

public class AdListProgress {
    public GroupRequestBase loadEvent;
    public AdListProgress(GroupRequestBase item){
        this.loadEvent = item;
    }

    public GroupRequestBase getLoadEvent() {
        return loadEvent;
    }
}
