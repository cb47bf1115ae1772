package ir.pridevia.common;

import ir.pridevia.common.events.FontEvents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The app's font scale: 1 until a ScaleChangedEvent is posted, then the last posted scale, so a
 * TextView attached later gets the same size as the ones that took the event.
 */
public class AppScale {

    private static AppScale instance;
    private double fontScale = 1;

    public static synchronized AppScale getInstance() {
        if (instance == null) {
            instance = new AppScale();
            EventBus.getDefault().register(instance);
        }
        return instance;
    }

    public double getFontScale() {
        return fontScale;
    }

    @Subscribe
    public void onEvent(FontEvents.ScaleChangedEvent event) {
        fontScale = event.getScale();
    }
}
