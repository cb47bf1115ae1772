/*
 * Supplies the DataStore of UserInfo through Dagger by passing the Context from appContextProvider
 * to DataStoreManager.INSTANCE.provideUserInfo. The factory stores only the provider, so every
 * get() fetches a Context and calls DataStoreManager again. The static provideUserInfo performs
 * that call directly and rejects a null result with NullPointerException.
 */
package com.pridevia.sportnews.data;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.pridevia.sportnews.data.model.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStoreManager_ProvideUserInfoFactory implements Factory<DataStore<UserInfo>> {
  private final Provider<Context> appContextProvider;

  private DataStoreManager_ProvideUserInfoFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<UserInfo> get() {
    return provideUserInfo(appContextProvider.get());
  }

  public static DataStoreManager_ProvideUserInfoFactory create(
      Provider<Context> appContextProvider) {
    return new DataStoreManager_ProvideUserInfoFactory(appContextProvider);
  }

  public static DataStore<UserInfo> provideUserInfo(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DataStoreManager.INSTANCE.provideUserInfo(appContext));
  }
}
