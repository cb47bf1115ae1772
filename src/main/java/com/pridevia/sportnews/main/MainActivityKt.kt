/*
 * Three file-private integer constants, visible only to code in this file.
 */
package com.pridevia.sportnews.main

private const val STATE_ENDED = 4;
private const val STATE_NO_BUFFERING = 5;
private const val STATE_BUFFERING = 6;
