/*
 * Supplies the DataStore of Alerts through Dagger by passing the Context from appContextProvider
 * to DataStoreManager.INSTANCE.provideAlerts. No instance is held in this class, so whether each
 * get() yields the same store depends on DataStoreManager and on how the component scopes the
 * binding. The static provideAlerts lets callers skip the factory object and still get the null
 * check.
 */
package com.pridevia.sportnews.data;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.pridevia.sportnews.data.model.Alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStoreManager_ProvideAlertsFactory implements Factory<DataStore<Alerts>> {
  private final Provider<Context> appContextProvider;

  private DataStoreManager_ProvideAlertsFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<Alerts> get() {
    return provideAlerts(appContextProvider.get());
  }

  public static DataStoreManager_ProvideAlertsFactory create(
      Provider<Context> appContextProvider) {
    return new DataStoreManager_ProvideAlertsFactory(appContextProvider);
  }

  public static DataStore<Alerts> provideAlerts(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DataStoreManager.INSTANCE.provideAlerts(appContext));
  }
}
