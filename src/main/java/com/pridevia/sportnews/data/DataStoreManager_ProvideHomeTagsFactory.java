/*
 * Supplies the DataStore of HomeTags through Dagger by passing the Context from appContextProvider
 * to DataStoreManager.INSTANCE.provideHomeTags. The factory keeps only the provider and holds no
 * store, so every get() calls DataStoreManager again. The static provideHomeTags performs the same
 * call with a null check for callers that already hold a Context.
 */
package com.pridevia.sportnews.data;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.pridevia.sportnews.data.model.HomeTags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStoreManager_ProvideHomeTagsFactory implements Factory<DataStore<HomeTags>> {
  private final Provider<Context> appContextProvider;

  private DataStoreManager_ProvideHomeTagsFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<HomeTags> get() {
    return provideHomeTags(appContextProvider.get());
  }

  public static DataStoreManager_ProvideHomeTagsFactory create(
      Provider<Context> appContextProvider) {
    return new DataStoreManager_ProvideHomeTagsFactory(appContextProvider);
  }

  public static DataStore<HomeTags> provideHomeTags(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DataStoreManager.INSTANCE.provideHomeTags(appContext));
  }
}
