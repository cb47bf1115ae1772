package ir.pridevia.pagerApp;

import android.app.Application;

/**
 * The pager app's Application; getInstance is its context for the classes without one.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
