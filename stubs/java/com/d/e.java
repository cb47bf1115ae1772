/*
 * Stand-in under the obfuscated name com.d.e, not the library's own class: the background-task runner
 * that the Java versions' rows and pages call as e.a(context, task, callback) (the category icon font
 * download, an article's content). Written from those callers: the task's doInBackground runs on a
 * background thread, then the callback's onSuccess (or onError, when the task threw) on the main thread.
 */
package com.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class e {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static <T> void a(final Context context, final b_2<T> task, final c<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.doInBackground();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(context, result);
                        }
                    });
                } catch (final Exception error) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(context, error);
                        }
                    });
                }
            }
        });
    }
}
