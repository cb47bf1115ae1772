package com.pridevia.news.util;

/**
 * Makes a screen's banner reloader: one reload a minute.
 */
public class AdControllerFactory {

    public static AdController create(Refreshable target) {
        return new AdController(target, 60000);
    }
}
