/*
 * Stand-in for com.download.DownloadTask, an outside download helper that no registry serves: start runs
 * the download job off the main thread and hands its result (null when it threw) to the callback on the
 * main thread. Written from its one caller, the news version's VideoActivity; the task runner stand-in
 * com.d.e does the work.
 */
package com.download;

import android.content.Context;

import com.d.b_2;
import com.d.c;
import com.d.e;

import java.util.concurrent.Callable;

public class DownloadTask {

    public interface Callback<T> {
        void onFinished(T result);
    }

    public static <T> void start(Context context, final Callable<T> job, final Callback<T> callback) {
        e.a(context, new b_2<T>() {
            @Override
            public T doInBackground() throws Exception {
                return job.call();
            }
        }, new c<T>() {
            @Override
            public void onSuccess(Context context, T result) {
                callback.onFinished(result);
            }

            @Override
            public void onError(Context context, Exception error) {
                callback.onFinished(null);
            }
        });
    }
}
