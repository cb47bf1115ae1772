/*
 * Builds LoginRepository instances for Dagger. create stores providers for an ApiService, a
 * String-returning Function0, a BookmarkAndSeenRepository and a Preferences DataStore; get pulls
 * one value from each and passes them to newInstance, which calls the LoginRepository constructor
 * in the same order.
 */
package com.pridevia.sportnews.main;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository;
import com.pridevia.sportnews.data.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ApiService> apiProvider;

  /**
   * Supplies a function rather than a String, so LoginRepository receives something it can call
   * instead of a fixed value.
   */
  private final Provider<Function0<String>> tokenProvider;

  private final Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider;

  private final Provider<DataStore<Preferences>> settingProvider;

  private LoginRepository_Factory(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider,
      Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider,
      Provider<DataStore<Preferences>> settingProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.bookmarkAndSeenRepositoryProvider = bookmarkAndSeenRepositoryProvider;
    this.settingProvider = settingProvider;
  }

  @Override
  public LoginRepository get() {
    // Providers are read in argument order, api, token, bookmarkAndSeenRepository, then setting,
    // and read again on every call, so each call returns a new LoginRepository.
    return newInstance(apiProvider.get(), tokenProvider.get(), bookmarkAndSeenRepositoryProvider.get(), settingProvider.get());
  }

  public static LoginRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider,
      Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider,
      Provider<DataStore<Preferences>> settingProvider) {
    return new LoginRepository_Factory(apiProvider, tokenProvider, bookmarkAndSeenRepositoryProvider, settingProvider);
  }

  /**
   * Static, so a LoginRepository can be built directly from already resolved dependencies, without
   * going through the providers.
   */
  public static LoginRepository newInstance(ApiService api, Function0<String> token,
      BookmarkAndSeenRepository bookmarkAndSeenRepository, DataStore<Preferences> setting) {
    return new LoginRepository(api, token, bookmarkAndSeenRepository, setting);
  }
}
