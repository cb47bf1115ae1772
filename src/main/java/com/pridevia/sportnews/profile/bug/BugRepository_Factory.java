/*
 * Builds BugRepository instances for Dagger from an ApiService provider and a token-function
 * provider. create stores both providers. Each get pulls a value from each and hands them to
 * newInstance, which calls the constructor.
 */
package com.pridevia.sportnews.profile.bug;

import com.pridevia.sportnews.data.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BugRepository_Factory implements Factory<BugRepository> {
  private final Provider<ApiService> apiProvider;

  // Yields a function, so the token String comes from invoking it later, not from the moment the
  // repository is built.
  private final Provider<Function0<String>> tokenProvider;

  private BugRepository_Factory(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public BugRepository get() {
    // Providers are asked on every call, so each get yields a new BugRepository.
    return newInstance(apiProvider.get(), tokenProvider.get());
  }

  public static BugRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider) {
    return new BugRepository_Factory(apiProvider, tokenProvider);
  }

  // Static, so callers holding both values can construct the repository directly.
  public static BugRepository newInstance(ApiService api, Function0<String> token) {
    return new BugRepository(api, token);
  }
}
