/*
 * Stand-in under the obfuscated name com.d.b_2 (an outside background-task library that no registry
 * serves under this name): the job that com.d.e.a runs off the main thread; its result goes to a com.d.c.
 */
package com.d;

public interface b_2<T> {

    T doInBackground() throws Exception;
}
