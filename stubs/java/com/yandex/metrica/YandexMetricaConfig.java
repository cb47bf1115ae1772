/*
 * Plain stand-in for AppMetrica's (Yandex Metrica) configuration, not the real SDK: the served
 * SDK refuses to start with the app's placeholder API key, so analytics runs through this
 * stand-in. It keeps the API key the app gives.
 */
package com.yandex.metrica;

public class YandexMetricaConfig {

    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
