/*
 * Builds CommentsVM view models for Dagger from six providers: the comments repository, a token
 * function, a UserInfo DataStore, a preferences DataStore, a login-state function and a font-size
 * function. create captures the providers, get resolves them, and newInstance calls the
 * constructor.
 */
package com.pridevia.sportnews.comments;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pridevia.sportnews.data.model.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class CommentsVM_Factory implements Factory<CommentsVM> {
  private final Provider<CommentsRepository> repositoryProvider;

  private final Provider<Function0<String>> tokenProvider;

  /**
   * This is a typed DataStore of UserInfo, separate from the Preferences-based settingProvider
   * below. The generic types differ, so swapping the two would not compile.
   */
  private final Provider<DataStore<UserInfo>> userInfoDataStoreProvider;

  private final Provider<DataStore<Preferences>> settingProvider;

  private final Provider<Function0<Boolean>> isLoginProvider;

  private final Provider<Function0<Float>> fontSizeProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private CommentsVM_Factory(Provider<CommentsRepository> repositoryProvider,
      Provider<Function0<String>> tokenProvider,
      Provider<DataStore<UserInfo>> userInfoDataStoreProvider,
      Provider<DataStore<Preferences>> settingProvider,
      Provider<Function0<Boolean>> isLoginProvider, Provider<Function0<Float>> fontSizeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenProvider = tokenProvider;
    this.userInfoDataStoreProvider = userInfoDataStoreProvider;
    this.settingProvider = settingProvider;
    this.isLoginProvider = isLoginProvider;
    this.fontSizeProvider = fontSizeProvider;
  }

  @Override
  public CommentsVM get() {
    // The providers are resolved left to right in constructor order on every call, which produces
    // a new CommentsVM each time; nothing is cached here.
    return newInstance(repositoryProvider.get(), tokenProvider.get(), userInfoDataStoreProvider.get(), settingProvider.get(), isLoginProvider.get(), fontSizeProvider.get());
  }

  public static CommentsVM_Factory create(Provider<CommentsRepository> repositoryProvider,
      Provider<Function0<String>> tokenProvider,
      Provider<DataStore<UserInfo>> userInfoDataStoreProvider,
      Provider<DataStore<Preferences>> settingProvider,
      Provider<Function0<Boolean>> isLoginProvider, Provider<Function0<Float>> fontSizeProvider) {
    return new CommentsVM_Factory(repositoryProvider, tokenProvider, userInfoDataStoreProvider, settingProvider, isLoginProvider, fontSizeProvider);
  }

  /**
   * Takes dependencies that are already resolved. The Function0 parameters pass through as
   * functions, so CommentsVM decides when to read the token, login state and font size.
   */
  public static CommentsVM newInstance(CommentsRepository repository, Function0<String> token,
      DataStore<UserInfo> userInfoDataStore, DataStore<Preferences> setting,
      Function0<Boolean> isLogin, Function0<Float> fontSize) {
    return new CommentsVM(repository, token, userInfoDataStore, setting, isLogin, fontSize);
  }
}
