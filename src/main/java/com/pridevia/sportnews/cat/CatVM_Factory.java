/*
 * Builds CatVM view models for Dagger from five providers: the cat repository, font-size and
 * login-state functions, a preferences DataStore and the bookmark and seen repository. create
 * captures the providers, get resolves them in constructor order, and newInstance is the one place
 * in this class that calls the CatVM constructor.
 */
package com.pridevia.sportnews.cat;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class CatVM_Factory implements Factory<CatVM> {
  private final Provider<CatRepository> repositoryProvider;

  /**
   * Font size and login state arrive as Kotlin Function0 values, so CatVM receives functions
   * rather than a fixed Float or Boolean.
   */
  private final Provider<Function0<Float>> fontSizeProvider;

  private final Provider<Function0<Boolean>> isLoginProvider;

  private final Provider<DataStore<Preferences>> settingProvider;

  private final Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider;

  private CatVM_Factory(Provider<CatRepository> repositoryProvider,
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
  public CatVM get() {
    // Every call resolves each provider again and constructs a new CatVM; the argument order must
    // match newInstance and the constructor.
    return newInstance(repositoryProvider.get(), fontSizeProvider.get(), isLoginProvider.get(), settingProvider.get(), bookmarkAndSeenRepositoryProvider.get());
  }

  public static CatVM_Factory create(Provider<CatRepository> repositoryProvider,
      Provider<Function0<Float>> fontSizeProvider, Provider<Function0<Boolean>> isLoginProvider,
      Provider<DataStore<Preferences>> settingProvider,
      Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider) {
    return new CatVM_Factory(repositoryProvider, fontSizeProvider, isLoginProvider, settingProvider, bookmarkAndSeenRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a CatVM without going through
   * providers.
   */
  public static CatVM newInstance(CatRepository repository, Function0<Float> fontSize,
      Function0<Boolean> isLogin, DataStore<Preferences> setting,
      BookmarkAndSeenRepository bookmarkAndSeenRepository) {
    return new CatVM(repository, fontSize, isLogin, setting, bookmarkAndSeenRepository);
  }
}
