package com.pridevia.sportnews

import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see the README): the backend stand-in, then the app from its manifest under
 * Robolectric; prints what the screen shows and writes a screenshot. Options (system properties):
 * start.seconds (how long the main looper runs, default 8), start.url (a website link to open),
 * start.screenshot (the PNG file, default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val run = AppRun()
        println("backend stand-in: " + run.server.baseUrl())
        val url = System.getProperty("start.url")?.takeIf { it.isNotBlank() }
        run.launch(url?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) })
        run.idle((System.getProperty("start.seconds") ?: "8").toLong() * 1000)
        println("screen texts:")
        run.texts().forEach { println("  $it") }
        val file = File(System.getProperty("start.screenshot") ?: "target/start.png")
        run.screenshot(file)
        println("screenshot: " + file.absolutePath)
        run.stop()
    }
}
