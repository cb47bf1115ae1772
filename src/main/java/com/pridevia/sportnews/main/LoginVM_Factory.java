/*
 * Builds LoginVM instances for Dagger from five providers: a LoginRepository, a UserInfo
 * DataStore, a Preferences DataStore, and two Function0 values returning a Boolean and a Float.
 * get resolves each provider once per call and forwards the results, in constructor order, through
 * newInstance.
 */
package com.pridevia.sportnews.main;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pridevia.sportnews.data.model.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DataStore<UserInfo>> userInfoDataStoreProvider;

  private final Provider<DataStore<Preferences>> settingProvider;

  /**
   * Yields a Boolean-returning function; LoginVM receives the function itself, not an evaluated
   * Boolean.
   */
  private final Provider<Function0<Boolean>> isLoginProvider;

  /**
   * Likewise yields a Float-returning function, passed on without being called.
   */
  private final Provider<Function0<Float>> fontSizeProvider;

  private LoginVM_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DataStore<UserInfo>> userInfoDataStoreProvider,
      Provider<DataStore<Preferences>> settingProvider,
      Provider<Function0<Boolean>> isLoginProvider, Provider<Function0<Float>> fontSizeProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userInfoDataStoreProvider = userInfoDataStoreProvider;
    this.settingProvider = settingProvider;
    this.isLoginProvider = isLoginProvider;
    this.fontSizeProvider = fontSizeProvider;
  }

  @Override
  public LoginVM get() {
    // Each call builds a new LoginVM; the two DataStore arguments have different type parameters,
    // UserInfo and Preferences, so swapping them fails to compile.
    return newInstance(loginRepositoryProvider.get(), userInfoDataStoreProvider.get(), settingProvider.get(), isLoginProvider.get(), fontSizeProvider.get());
  }

  public static LoginVM_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DataStore<UserInfo>> userInfoDataStoreProvider,
      Provider<DataStore<Preferences>> settingProvider,
      Provider<Function0<Boolean>> isLoginProvider, Provider<Function0<Float>> fontSizeProvider) {
    return new LoginVM_Factory(loginRepositoryProvider, userInfoDataStoreProvider, settingProvider, isLoginProvider, fontSizeProvider);
  }

  /**
   * Static, so a LoginVM can be built from already resolved dependencies without the providers.
   */
  public static LoginVM newInstance(LoginRepository loginRepository,
      DataStore<UserInfo> userInfoDataStore, DataStore<Preferences> setting,
      Function0<Boolean> isLogin, Function0<Float> fontSize) {
    return new LoginVM(loginRepository, userInfoDataStore, setting, isLogin, fontSize);
  }
}
