package com.pridevia.sportnews.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Environment
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads a file into the app's own files (Movies folder) and reports the result as a message.
 */
object DownloadHelper {

    private val running = mutableSetOf<String>()

    /**
     * Returns false, and does nothing, while the same url is already downloading.
     */
    fun download(url: String, context: Context, onDone: (String) -> Unit): Boolean {
        if (!running.add(url)) return false
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
        val file = File(folder, url.substringAfterLast('/').substringBefore('?'))
        val main = Handler(Looper.getMainLooper())
        thread {
            val part = File(folder, file.name + ".part")
            val message = try {
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                check(part.renameTo(file))
                "ویدیو با موفقیت ذخیره شد."
            } catch (e: Exception) {
                part.delete()
                "خطا در دانلود ویدیو"
            }
            main.post {
                running.remove(url)
                onDone(message)
            }
        }
        return true
    }
}
