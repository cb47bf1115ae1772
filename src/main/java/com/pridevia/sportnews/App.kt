package com.pridevia.sportnews

import android.app.Application
import android.content.Context
import com.pridevia.sportnews.utils.Downloader
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp
import de.greenrobot.event.EventBus

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    // The older (MVP) version's App statics: MvpApp.kt
    companion object : MvpApp() {
        // The Java version's App statics (models/view, fragments): its one event bus, whose onEvent
        // handlers EventBus 2 finds by name, the application context and the file downloader.
        @JvmStatic fun getBus(): EventBus = EventBus.getDefault()
        @JvmStatic fun getEventBus(): EventBus = EventBus.getDefault()
        @JvmStatic fun getContext(): Context = appContext
        private val downloader = Downloader()
        @JvmStatic fun getDownloader(): Downloader = downloader
    }

    override fun onCreate() {
        // Called first so Hilt injects the application before the metrics SDK starts.
        super.onCreate()
        initMvp(this)
        // Creating an extended library configuration
        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .build()
        // Initializing the AppMetrica SDK
        YandexMetrica.activate(this, config)
        // Automatic tracking of user activity
        YandexMetrica.enableActivityAutoTracking(this)
    }
}
