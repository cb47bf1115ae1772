/*
 * Stand-in for com.download.DownloadTask, an outside download helper that no registry serves: start runs
 * the download job off the main thread and hands its result (null when it threw) to the callback on the
 * main thread. Written from its one caller, the news version's VideoActivity.
 */
package com.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class DownloadTask {

    public interface Callback<T> {
        void onFinished(T result);
    }

    public static <T> void start(Context context, final Callable<T> job, final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    result = job.call();
                } catch (Exception e) {
                    result = null;
                }
                final T done = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinished(done);
                    }
                });
            }
        }).start();
    }
}
