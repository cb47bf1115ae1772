/*
 * Builds CatRepository instances for Dagger from three providers: an ApiService, a token function
 * and a preferences DataStore. create stores the providers, each get call resolves all three, and
 * newInstance passes them to the constructor.
 */
package com.pridevia.sportnews.cat;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pridevia.sportnews.data.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class CatRepository_Factory implements Factory<CatRepository> {
  private final Provider<ApiService> apiProvider;

  /**
   * The token arrives as a no-argument Kotlin Function0 rather than a String, so the function
   * object itself reaches CatRepository.
   */
  private final Provider<Function0<String>> tokenProvider;

  private final Provider<DataStore<Preferences>> settingProvider;

  private CatRepository_Factory(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider, Provider<DataStore<Preferences>> settingProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.settingProvider = settingProvider;
  }

  @Override
  public CatRepository get() {
    // The providers are resolved left to right on every call and a new CatRepository is built each
    // time; nothing is cached here.
    return newInstance(apiProvider.get(), tokenProvider.get(), settingProvider.get());
  }

  public static CatRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider, Provider<DataStore<Preferences>> settingProvider) {
    return new CatRepository_Factory(apiProvider, tokenProvider, settingProvider);
  }

  public static CatRepository newInstance(ApiService api, Function0<String> token,
      DataStore<Preferences> setting) {
    return new CatRepository(api, token, setting);
  }
}
