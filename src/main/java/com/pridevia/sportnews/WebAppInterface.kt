/*
 * Exposes two methods to script running in a WebView. Tapping an image opens the native photo
 * viewer and tapping a video opens the video player. Each call logs an analytics event and then
 * starts the activity from the stored context.
 */
package com.pridevia.sportnews

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface

import com.pridevia.sportnews.ui.photoViewer.PhotoViewerActivity
import com.pridevia.sportnews.ui.videoPlayer.VideoPlayerActivity

class WebAppInterface
(private val mContext: Context, private val pics: ArrayList<String>?) {

    // pos is passed on unchanged as a String extra under "POS", together with the image list given
    // at construction, which may be null.
    @JavascriptInterface
    fun showImage(pos: String) {
        App.countEvent("news_image_maximized")
        mContext.startActivity(Intent(mContext, PhotoViewerActivity::class.java).putExtra("POS", pos).putExtra("IMAGES", pics))
    }

    @JavascriptInterface
    fun showVideo(url: String) {
        App.countEvent("news_video_played_from_detail")
        mContext.startActivity(Intent(mContext, VideoPlayerActivity::class.java).putExtra("V_URL", url))
    }

}
