/*
 * Supplies a Kotlin no-argument Boolean function through Dagger. Each get() takes a Preferences
 * DataStore from settingProvider and passes it to DataStoreManager.INSTANCE.notificationEnable.
 * That result is null-checked before it is returned. Nothing is cached here, so every get() asks
 * the provider again and gets a fresh function back.
 */
package com.pridevia.sportnews.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStoreManager_NotificationEnableFactory implements Factory<Function0<Boolean>> {
  private final Provider<DataStore<Preferences>> settingProvider;

  private DataStoreManager_NotificationEnableFactory(Provider<DataStore<Preferences>> settingProvider) {
    this.settingProvider = settingProvider;
  }

  @Override
  public Function0<Boolean> get() {
    return notificationEnable(settingProvider.get());
  }

  public static DataStoreManager_NotificationEnableFactory create(
      Provider<DataStore<Preferences>> settingProvider) {
    return new DataStoreManager_NotificationEnableFactory(settingProvider);
  }

  public static Function0<Boolean> notificationEnable(DataStore<Preferences> setting) {
    // A null result from DataStoreManager throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(DataStoreManager.INSTANCE.notificationEnable(setting));
  }
}
