/*
 * Builds AvatarsVM instances for Dagger from two providers, a DataStore of UserInfo and a
 * LoginRepository. Each get() reads both providers once, in constructor order, and hands the
 * values to newInstance, which calls the AvatarsVM constructor. The two providers are set once
 * through create() and never change.
 */
package com.pridevia.sportnews.avatars;

import androidx.datastore.core.DataStore;

import com.pridevia.sportnews.data.model.UserInfo;
import com.pridevia.sportnews.main.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvatarsVM_Factory implements Factory<AvatarsVM> {
  private final Provider<DataStore<UserInfo>> userInfoDataStoreProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Private, so instances come only from the static create().
   */
  private AvatarsVM_Factory(Provider<DataStore<UserInfo>> userInfoDataStoreProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.userInfoDataStoreProvider = userInfoDataStoreProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AvatarsVM get() {
    // No caching happens here; each call constructs a separate AvatarsVM from whatever the
    // providers return at that moment.
    return newInstance(userInfoDataStoreProvider.get(), loginRepositoryProvider.get());
  }

  public static AvatarsVM_Factory create(
      Provider<DataStore<UserInfo>> userInfoDataStoreProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AvatarsVM_Factory(userInfoDataStoreProvider, loginRepositoryProvider);
  }

  /**
   * Static path that builds an AvatarsVM directly from resolved values, bypassing the providers.
   */
  public static AvatarsVM newInstance(DataStore<UserInfo> userInfoDataStore,
      LoginRepository loginRepository) {
    return new AvatarsVM(userInfoDataStore, loginRepository);
  }
}
