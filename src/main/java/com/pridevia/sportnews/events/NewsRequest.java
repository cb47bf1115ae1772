package com.pridevia.sportnews.events;

/**
 * Posted by an article page to ask for one news item's content; the answer (NewsLoadEvent) carries this
 * request back, so that the page that asked knows it by identity.
 */
public class NewsRequest {

    private final String id;

    public NewsRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
