package com.pridevia.news.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Reloads a screen's banner every period while it runs. It starts running when made; pause and
 * resume follow the screen.
 */
public class AdController implements Runnable {

    private final Refreshable target;
    private final long period;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    public AdController(Refreshable target, long period) {
        this.target = target;
        this.period = period;
        resume();
    }

    public boolean isRunning() {
        return running;
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(this);
    }

    public void resume() {
        running = true;
        handler.removeCallbacks(this);
        handler.postDelayed(this, period);
    }

    @Override
    public void run() {
        if (running) {
            target.reload();
            handler.postDelayed(this, period);
        }
    }
}
