/*
 * Builds CommentsRepository instances for Dagger from an ApiService provider and a token-function
 * provider. create stores both providers, each get resolves them, and newInstance calls the
 * constructor.
 */
package com.pridevia.sportnews.comments;

import com.pridevia.sportnews.data.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class CommentsRepository_Factory implements Factory<CommentsRepository> {
  private final Provider<ApiService> apiProvider;

  private final Provider<Function0<String>> tokenProvider;

  private CommentsRepository_Factory(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public CommentsRepository get() {
    // A new CommentsRepository is built on every call, and the token is passed on as a Kotlin
    // Function0, not as a resolved String.
    return newInstance(apiProvider.get(), tokenProvider.get());
  }

  public static CommentsRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider) {
    return new CommentsRepository_Factory(apiProvider, tokenProvider);
  }

  public static CommentsRepository newInstance(ApiService api, Function0<String> token) {
    return new CommentsRepository(api, token);
  }
}
