/*
 * Plain stand-in for AppMetrica (Yandex Metrica), not the real SDK: it sends nothing anywhere; the
 * events the app reports after activate() are written to the log and kept in memory.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {

    private static YandexMetricaConfig config;
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String name, Map<String, Object> attributes) {
        if (config == null) return;
        String event = attributes == null ? name : name + " " + attributes;
        events.add(event);
        Log.d("YandexMetrica", event);
    }

    /** The events reported so far, oldest first. */
    public static List<String> getReportedEvents() {
        return new ArrayList<>(events);
    }
}
