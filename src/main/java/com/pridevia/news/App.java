package com.pridevia.news;

import android.app.Application;
import android.content.Context;

/**
 * The news version's Application; getContext is its context for the classes without one, getApi its
 * server services.
 */
public class App extends Application {

    private static Context context;
    private static Api api;

    public static Context getContext() {
        return context;
    }

    public static Api getApi() {
        if (api == null)
            api = new Api();
        return api;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
