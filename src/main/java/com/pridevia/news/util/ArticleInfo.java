package com.pridevia.news.util;

/**
 * The colours of a service and category's screens.
 */
public class ArticleInfo {

    /**
     * There is no table of the services' colours: every service and category gets the news
     * version's own colours.
     */
    public static ArticleMeta find(String service, String category) {
        return ArticleMeta.PRIDEVIA;
    }
}
