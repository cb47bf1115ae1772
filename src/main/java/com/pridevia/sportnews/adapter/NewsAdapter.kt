package com.pridevia.sportnews.adapter

/**
 * Top-level, so visible to the whole package; keep the four values distinct.
 */
const val STATE_BUFFERING = 6
const val STATE_ENDED = 4
const val STATE_NONE = 0
const val STATE_NO_BUFFERING = 5
