package com.pridevia.sportnews

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.pridevia.sportnews.data.PreferencesKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.pridevia.sportnews.main.MainActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.BackendServer

/**
 * Runs the app as a phone would: the backend stand-in on 127.0.0.1, MainActivity from the
 * manifest, the main looper turned while background work (network, DataStore) goes on in real time.
 */
class AppRun {
    val server: BackendServer = BackendServer.start(0)
    lateinit var controller: ActivityController<MainActivity>
    val activity get() = controller.get()

    init {
        // the app's base URL, suggestion URL and comment socket settings point at the stand-in
        System.setProperty("api.url", server.baseUrl())
        System.setProperty("vast.url", server.baseUrl())
        System.setProperty("socket.url", server.socketUrl())
    }

    fun launch(intent: Intent? = null): AppRun {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return this
    }

    /**
     * Turns the main looper for ms milliseconds of real time.
     */
    fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do {
            // the clock moves on with real time, so delays and timers run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Turns the main looper until the condition holds, failing after the timeout.
     */
    fun waitUntil(timeoutMs: Long = 10000, what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(20)
        }
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * The screen (destination) shown in MainActivity's nav host.
     */
    fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> inScreen(id: Int): T = screen().requireView().findViewById(id)

    fun destination() = activity.findNavController(R.id.fragment).currentDestination?.id

    /**
     * The texts of the TextViews shown on screen, top to bottom.
     */
    fun texts(root: View = activity.window.decorView): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun screenshot(file: File, root: View = activity.window.decorView) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Logs the user of the stand-in in before the app starts, as a finished login leaves it: the
     * token and the login flag in the settings, the user in its store.
     */
    fun login(phone: String = "09120000001"): AppRun {
        val token = server.loginToken(phone)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val setting = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("setting") }
        runBlocking {
            setting.edit {
                it[PreferencesKeys.TOKEN] = token
                it[PreferencesKeys.IS_LOGIN] = true
            }
            // the store lets go of its file only once its scope has ended, before the app opens it
            scope.coroutineContext[Job]!!.cancelAndJoin()
        }
        val user = server.user(phone)
        File(context.filesDir, "datastore/user_info.json").apply { parentFile?.mkdirs() }
            .writeText(JSONObject().put("fullName", user.fullName).put("phone", phone).put("avatar", user.avatar).put("token", token).toString())
        return this
    }

    fun stop() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }
}
