/*
 * Builds DetailRepository instances for Dagger from an ApiService provider and a provider of a
 * String-returning function. get draws one value from each provider and passes them to
 * newInstance, which calls the constructor directly. create is the only way to make the factory,
 * because its constructor is private.
 */
package com.pridevia.sportnews.detail;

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
public final class DetailRepository_Factory implements Factory<DetailRepository> {
  private final Provider<ApiService> apiProvider;

  private final Provider<Function0<String>> tokenProvider;

  private DetailRepository_Factory(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public DetailRepository get() {
    return newInstance(apiProvider.get(), tokenProvider.get());
  }

  public static DetailRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider) {
    return new DetailRepository_Factory(apiProvider, tokenProvider);
  }

  // Lets callers build a repository without providers when both arguments already exist.
  public static DetailRepository newInstance(ApiService api, Function0<String> token) {
    return new DetailRepository(api, token);
  }
}
