/*
 * Local playback state codes, stored in PlayParams.mState and read by check().
 */
@file:JvmName("LivePlayerActivityKt")

package com.pridevia.sportnews.ui.videoPlayer

const val STATE_BUFFERING = 6
const val STATE_ENDED = 4
const val STATE_NO_BUFFERING = 5
const val STATE_NONE = 0
