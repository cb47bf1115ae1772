/*
 * Supplies a DataStore of PinModel for sponsored pins through Dagger by passing the Context from
 * appContextProvider to DataStoreManager.INSTANCE.provideSponsoredPin. The trend-pin factory
 * serves the same value type from a separate DataStoreManager method, so the two bindings must
 * stay apart where they are requested. Each get() calls DataStoreManager anew, and a null result
 * fails the check.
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
public final class DataStoreManager_ProvideSponsoredPinFactory implements Factory<DataStore<PinModel>> {
  private final Provider<Context> appContextProvider;

  private DataStoreManager_ProvideSponsoredPinFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<PinModel> get() {
    return provideSponsoredPin(appContextProvider.get());
  }

  public static DataStoreManager_ProvideSponsoredPinFactory create(
      Provider<Context> appContextProvider) {
    return new DataStoreManager_ProvideSponsoredPinFactory(appContextProvider);
  }

  public static DataStore<PinModel> provideSponsoredPin(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DataStoreManager.INSTANCE.provideSponsoredPin(appContext));
  }
}
