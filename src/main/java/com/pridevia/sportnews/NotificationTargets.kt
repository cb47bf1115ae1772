package com.pridevia.sportnews

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide targets of the messaging service: each posts its notification once the cover has loaded,
 * and posts it with the app icon when the cover cannot be loaded.
 */
private fun post(context: Context, id: Int, builder: NotificationCompat.Builder, nBuilder: NotificationCompat.Builder?) {
    val notifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
    notifyManager.notify(id, builder.build())
    nBuilder?.let { notifyManager.notify(0, it.build()) }
}

private fun appIcon(context: Context): Bitmap =
    BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_notif)

/**
 * The cover goes into the custom views of a "default" news notification.
 */
fun defaultTarget(
    largeRV: RemoteViews,
    smallRV: RemoteViews,
    context: Context,
    newsId: Int,
    builder: NotificationCompat.Builder,
    nBuilder: NotificationCompat.Builder?
) = object : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        largeRV.setImageViewBitmap(R.id.iv_notif, resource)
        smallRV.setImageViewBitmap(R.id.iv_notif, resource)
        post(context, newsId, builder, nBuilder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        largeRV.setImageViewResource(R.id.iv_notif, R.mipmap.ic_launcher_notif)
        smallRV.setImageViewResource(R.id.iv_notif, R.mipmap.ic_launcher_notif)
        post(context, newsId, builder, nBuilder)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}

/**
 * The cover is shown as the big picture of a "largeImage" news notification.
 */
fun largeImageTarget(
    builder: NotificationCompat.Builder,
    context: Context,
    newsId: Int,
    nBuilder: NotificationCompat.Builder?
) = object : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        builder.setLargeIcon(resource)
        builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource))
        post(context, newsId, builder, nBuilder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        builder.setLargeIcon(appIcon(context))
        post(context, newsId, builder, nBuilder)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}

/**
 * The cover is the large icon of a "largeText" news notification, whose description is its big
 * text.
 */
fun largeTextTarget(
    builder: NotificationCompat.Builder,
    context: Context,
    newsId: Int,
    nBuilder: NotificationCompat.Builder?,
    description: String?
) = object : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        builder.setLargeIcon(resource)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(description))
        post(context, newsId, builder, nBuilder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        builder.setLargeIcon(appIcon(context))
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(description))
        post(context, newsId, builder, nBuilder)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}

/**
 * The cover goes into the custom views of a link notification, posted under the link
 * notifications' fixed id 407 without a group summary.
 */
fun externalLinkTarget(
    largeRV: RemoteViews,
    smallRV: RemoteViews,
    context: Context,
    builder: NotificationCompat.Builder
) = defaultTarget(largeRV, smallRV, context, 407, builder, null)
