/*
 * Builds BugVM instances for Dagger from a BugRepository provider and a provider of the UserInfo
 * DataStore. create stores both providers. Each get pulls a value from each and passes them to
 * newInstance, which calls the BugVM constructor.
 */
package com.pridevia.sportnews.profile.bug;

import androidx.datastore.core.DataStore;

import com.pridevia.sportnews.data.model.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BugVM_Factory implements Factory<BugVM> {
  private final Provider<BugRepository> repositoryProvider;

  private final Provider<DataStore<UserInfo>> userInfoDataStoreProvider;

  private BugVM_Factory(Provider<BugRepository> repositoryProvider,
      Provider<DataStore<UserInfo>> userInfoDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoDataStoreProvider = userInfoDataStoreProvider;
  }

  @Override
  public BugVM get() {
    // Both providers are queried on every call, so each get returns a new BugVM. Whether the
    // repository itself is new depends on how its provider is scoped.
    return newInstance(repositoryProvider.get(), userInfoDataStoreProvider.get());
  }

  public static BugVM_Factory create(Provider<BugRepository> repositoryProvider,
      Provider<DataStore<UserInfo>> userInfoDataStoreProvider) {
    return new BugVM_Factory(repositoryProvider, userInfoDataStoreProvider);
  }

  // Static, so a caller that already has both values can skip the providers.
  public static BugVM newInstance(BugRepository repository, DataStore<UserInfo> userInfoDataStore) {
    return new BugVM(repository, userInfoDataStore);
  }
}
