/*
 * Stand-in under the obfuscated name com.d.b_2, not the library's own type: the background part of a
 * task that com.d.e.a runs (its callers override doInBackground).
 */
package com.d;

public interface b_2<T> {

    T doInBackground() throws Exception;
}
