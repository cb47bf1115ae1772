package com.pridevia.news.util;

/**
 * A screen whose content (its banner) an AdController reloads from time to time.
 */
public interface Refreshable {

    void reload();
}
