package com.pridevia.sportnews.bookmarks;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Builds BookmarksVM instances for Dagger from five providers: the bookmark repository, a
 * login-state function, a font-size function, a Preferences DataStore and the bookmark-and-seen
 * repository. Each get() resolves all five in constructor order and passes them to newInstance,
 * which calls the BookmarksVM constructor. The providers are fixed by create() and are the
 * factory's only state.
 */
public final class BookmarksVM_Factory implements Factory<BookmarksVM> {
  private final Provider<BookmarkRepository> repositoryProvider;

  /**
   * Supplies a Function0<Boolean>; the function itself goes to BookmarksVM, and this factory never
   * invokes it to read login state.
   */
  private final Provider<Function0<Boolean>> isLoginProvider;

  /**
   * Supplies a Function0<Float>, passed through unevaluated like the login function.
   */
  private final Provider<Function0<Float>> fontSizeProvider;

  private final Provider<DataStore<Preferences>> settingProvider;

  private final Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider;

  private BookmarksVM_Factory(Provider<BookmarkRepository> repositoryProvider,
      Provider<Function0<Boolean>> isLoginProvider, Provider<Function0<Float>> fontSizeProvider,
      Provider<DataStore<Preferences>> settingProvider,
      Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.isLoginProvider = isLoginProvider;
    this.fontSizeProvider = fontSizeProvider;
    this.settingProvider = settingProvider;
    this.bookmarkAndSeenRepositoryProvider = bookmarkAndSeenRepositoryProvider;
  }

  @Override
  public BookmarksVM get() {
    // Argument order must match newInstance's parameters; isLogin and fontSize have different
    // function types, so swapping them would not compile.
    return newInstance(repositoryProvider.get(), isLoginProvider.get(), fontSizeProvider.get(), settingProvider.get(), bookmarkAndSeenRepositoryProvider.get());
  }

  public static BookmarksVM_Factory create(Provider<BookmarkRepository> repositoryProvider,
      Provider<Function0<Boolean>> isLoginProvider, Provider<Function0<Float>> fontSizeProvider,
      Provider<DataStore<Preferences>> settingProvider,
      Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider) {
    return new BookmarksVM_Factory(repositoryProvider, isLoginProvider, fontSizeProvider, settingProvider, bookmarkAndSeenRepositoryProvider);
  }

  /**
   * Static, so a BookmarksVM can be built from five resolved values without any Provider.
   */
  public static BookmarksVM newInstance(BookmarkRepository repository, Function0<Boolean> isLogin,
      Function0<Float> fontSize, DataStore<Preferences> setting,
      BookmarkAndSeenRepository bookmarkAndSeenRepository) {
    return new BookmarksVM(repository, isLogin, fontSize, setting, bookmarkAndSeenRepository);
  }
}
