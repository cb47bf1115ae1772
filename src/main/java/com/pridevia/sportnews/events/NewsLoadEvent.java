package com.pridevia.sportnews.events;

import com.pridevia.sportnews.models.NewsBody;

/**
 * The content of a news item, in answer to a NewsRequest.
 */
public class NewsLoadEvent {

    private final NewsRequest request;
    private final NewsBody news;

    public NewsLoadEvent(NewsRequest request, NewsBody news) {
        this.request = request;
        this.news = news;
    }

    public NewsRequest getRequest() {
        return request;
    }

    /** Null when the item came back empty. */
    public NewsBody getNews() {
        return news;
    }
}
