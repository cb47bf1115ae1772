/*
 * Supplies a DataStore of PinModel for trend pins through Dagger by passing the Context from
 * appContextProvider to DataStoreManager.INSTANCE.provideTrendPin. The sponsored-pin factory
 * serves the same value type from another method, so the two bindings must not be swapped. Nothing
 * is cached here, and a null result makes checkNotNullFromProvides throw.
 */
package com.pridevia.sportnews.data;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.pridevia.sportnews.data.model.PinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStoreManager_ProvideTrendPinFactory implements Factory<DataStore<PinModel>> {
  private final Provider<Context> appContextProvider;

  private DataStoreManager_ProvideTrendPinFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<PinModel> get() {
    return provideTrendPin(appContextProvider.get());
  }

  public static DataStoreManager_ProvideTrendPinFactory create(
      Provider<Context> appContextProvider) {
    return new DataStoreManager_ProvideTrendPinFactory(appContextProvider);
  }

  public static DataStore<PinModel> provideTrendPin(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DataStoreManager.INSTANCE.provideTrendPin(appContext));
  }
}
