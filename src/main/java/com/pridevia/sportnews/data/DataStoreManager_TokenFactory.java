/*
 * Supplies a Kotlin no-argument String function through Dagger. Each get() takes a Preferences
 * DataStore from settingProvider and passes it to DataStoreManager.INSTANCE.token, then
 * null-checks the returned function. Nothing is cached, so every get() asks the provider again.
 * The static token method lets callers that already hold the DataStore make the same checked call.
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
public final class DataStoreManager_TokenFactory implements Factory<Function0<String>> {
  private final Provider<DataStore<Preferences>> settingProvider;

  private DataStoreManager_TokenFactory(Provider<DataStore<Preferences>> settingProvider) {
    this.settingProvider = settingProvider;
  }

  @Override
  public Function0<String> get() {
    return token(settingProvider.get());
  }

  public static DataStoreManager_TokenFactory create(
      Provider<DataStore<Preferences>> settingProvider) {
    return new DataStoreManager_TokenFactory(settingProvider);
  }

  public static Function0<String> token(DataStore<Preferences> setting) {
    return Preconditions.checkNotNullFromProvides(DataStoreManager.INSTANCE.token(setting));
  }
}
