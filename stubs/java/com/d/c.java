/*
 * Stand-in under the obfuscated name com.d.c, not the library's own type: the callback of a task that
 * com.d.e.a runs, called on the main thread with the task's result or with what it threw.
 */
package com.d;

import android.content.Context;

public interface c<T> {

    void onSuccess(Context context, T result);

    void onError(Context context, Exception e);
}
