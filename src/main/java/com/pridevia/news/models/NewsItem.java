package com.pridevia.news.models;

/**
 * One news item of a list, as a star keeps it.
 */
public class NewsItem {

    public String newsId;
    public String title;
    public String publishDate;
    public String serviceId;
    public String catId;
    public String secId;

    public String getPublishDate() {
        return publishDate;
    }
}
