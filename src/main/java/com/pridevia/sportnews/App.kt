package com.pridevia.sportnews

import android.app.Application
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    // The older (MVP) version's App statics: MvpApp.kt
    companion object : MvpApp()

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
