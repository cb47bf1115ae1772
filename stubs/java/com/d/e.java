/*
 * Stand-in under the obfuscated name com.d.e: a(context, job, callback) runs the job (com.d.b_2) on a
 * background thread and hands its result, or what it threw, to the callback (com.d.c) on the main thread.
 */
package com.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class e {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static <T> void a(final Context context, final b_2<T> job, final c<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = job.doInBackground();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(context, result);
                        }
                    });
                } catch (final Exception ex) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(context, ex);
                        }
                    });
                }
            }
        });
    }
}
