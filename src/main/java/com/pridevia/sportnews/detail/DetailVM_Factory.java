/*
 * Builds DetailVM instances for Dagger from five providers, one per constructor argument. Each get
 * call draws a value from every provider in constructor order and hands them to newInstance, which
 * calls the DetailVM constructor directly. create wraps the providers in a new factory and is the
 * only way in, because the constructor is private.
 */
package com.pridevia.sportnews.detail;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailVM_Factory implements Factory<DetailVM> {
  private final Provider<DetailRepository> repositoryProvider;

  // Yields a function that produces a Float, so the view model receives something it can call
  // later rather than a fixed font size.
  private final Provider<Function0<Float>> fontSizeProvider;

  // Follows the same pattern for the login flag: a Boolean-returning function rather than a
  // captured Boolean value.
  private final Provider<Function0<Boolean>> isLoginProvider;

  private final Provider<DataStore<Preferences>> settingProvider;

  private final Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider;

  private DetailVM_Factory(Provider<DetailRepository> repositoryProvider,
      Provider<Function0<Float>> fontSizeProvider, Provider<Function0<Boolean>> isLoginProvider,
      Provider<DataStore<Preferences>> settingProvider,
      Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fontSizeProvider = fontSizeProvider;
    this.isLoginProvider = isLoginProvider;
    this.settingProvider = settingProvider;
    this.bookmarkAndSeenRepositoryProvider = bookmarkAndSeenRepositoryProvider;
  }

  @Override
  public DetailVM get() {
    // Makes a new DetailVM on every call; the providers decide whether the repository and the data
    // store are shared or fresh.
    return newInstance(repositoryProvider.get(), fontSizeProvider.get(), isLoginProvider.get(), settingProvider.get(), bookmarkAndSeenRepositoryProvider.get());
  }

  public static DetailVM_Factory create(Provider<DetailRepository> repositoryProvider,
      Provider<Function0<Float>> fontSizeProvider, Provider<Function0<Boolean>> isLoginProvider,
      Provider<DataStore<Preferences>> settingProvider,
      Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider) {
    return new DetailVM_Factory(repositoryProvider, fontSizeProvider, isLoginProvider, settingProvider, bookmarkAndSeenRepositoryProvider);
  }

  // Argument order must match the DetailVM constructor exactly. The two function arguments differ
  // only in their type parameter.
  public static DetailVM newInstance(DetailRepository repository, Function0<Float> fontSize,
      Function0<Boolean> isLogin, DataStore<Preferences> setting,
      BookmarkAndSeenRepository bookmarkAndSeenRepository) {
    return new DetailVM(repository, fontSize, isLogin, setting, bookmarkAndSeenRepository);
  }
}
