/*
 * Tells whether the app still has to ask for a runtime permission before posting notifications or
 * reading gallery images. The permission it checks depends on the Android version. Each function
 * returns true only when that permission is not granted. Below Android 13 the notification check
 * returns false without asking the system.
 */
package com.pridevia.sportnews

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * Notifications need the user's grant from Android 13.
     */
    fun needNotificationPermission(context: Context) =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED

    /**
     * Reading the gallery: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before.
     */
    fun needReadPermission(context: Context) = ContextCompat.checkSelfPermission(
        context,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    ) != PackageManager.PERMISSION_GRANTED
}
