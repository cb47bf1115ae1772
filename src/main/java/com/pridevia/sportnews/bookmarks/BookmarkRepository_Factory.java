/*
 * Builds BookmarkRepository instances for Dagger from an ApiService provider and a provider of a
 * token-supplying function. get() resolves both and passes them to newInstance, which calls the
 * repository constructor.
 */
package com.pridevia.sportnews.bookmarks;

import com.pridevia.sportnews.data.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class BookmarkRepository_Factory implements Factory<BookmarkRepository> {
  private final Provider<ApiService> apiProvider;

  /**
   * Yields a Function0<String> rather than a String, so the repository receives a callable it can
   * invoke later; this factory never reads the token itself.
   */
  private final Provider<Function0<String>> tokenProvider;

  private BookmarkRepository_Factory(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public BookmarkRepository get() {
    return newInstance(apiProvider.get(), tokenProvider.get());
  }

  public static BookmarkRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider) {
    return new BookmarkRepository_Factory(apiProvider, tokenProvider);
  }

  /**
   * Static, so a repository can be built from a resolved api and token function without providers.
   */
  public static BookmarkRepository newInstance(ApiService api, Function0<String> token) {
    return new BookmarkRepository(api, token);
  }
}
