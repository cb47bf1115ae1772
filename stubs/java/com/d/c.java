/*
 * Stand-in under the obfuscated name com.d.c: the callback of a job that com.d.e.a ran, called on the
 * main thread with the job's result or with what the job threw.
 */
package com.d;

import android.content.Context;

public interface c<T> {

    void onSuccess(Context context, T result);

    void onError(Context context, Exception e);
}
