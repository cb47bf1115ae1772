/*
 * View-type ids used by VideosAdapter to pick row holders.
 */
package com.pridevia.sportnews.videos

internal const val VIEW_TYPE_VIDEO = 102
internal const val VIEW_TYPE_NONE = 200
