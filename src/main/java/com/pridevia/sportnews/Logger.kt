/*
 * Writes any value, null included, to the Android debug log under one fixed tag via toString().
 */
package com.pridevia.sportnews

import android.util.Log

fun logger(log: Any?) {
    Log.d("testt", log.toString())
}
