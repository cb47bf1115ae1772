/*
 * Builds HomeVM instances for Dagger from six providers, one per constructor argument: the
 * repository, a HomeTags data store, two value-returning functions, a Preferences data store and
 * the bookmark repository. Each get call draws one value from every provider and hands them to
 * newInstance, which calls the HomeVM constructor directly. create is the only way in, because the
 * constructor is private.
 */
package com.pridevia.sportnews.home;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository;
import com.pridevia.sportnews.data.model.HomeTags;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeVM_Factory implements Factory<HomeVM> {
  private final Provider<HomeRepository> repositoryProvider;

  // Typed DataStore<HomeTags>, which differs from the Preferences store in settingProvider, so
  // swapping the two is a type error.
  private final Provider<DataStore<HomeTags>> homeTagsProvider;

  // Supplies a function, not a Float, so the view model reads the size each time it calls it
  // rather than once at construction.
  private final Provider<Function0<Float>> fontSizeProvider;

  private final Provider<Function0<Boolean>> isLoginProvider;

  private final Provider<DataStore<Preferences>> settingProvider;

  private final Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider;

  private HomeVM_Factory(Provider<HomeRepository> repositoryProvider,
      Provider<DataStore<HomeTags>> homeTagsProvider, Provider<Function0<Float>> fontSizeProvider,
      Provider<Function0<Boolean>> isLoginProvider,
      Provider<DataStore<Preferences>> settingProvider,
      Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeTagsProvider = homeTagsProvider;
    this.fontSizeProvider = fontSizeProvider;
    this.isLoginProvider = isLoginProvider;
    this.settingProvider = settingProvider;
    this.bookmarkAndSeenRepositoryProvider = bookmarkAndSeenRepositoryProvider;
  }

  @Override
  public HomeVM get() {
    // Returns a new HomeVM on every call; whether the arguments themselves are shared depends on
    // the providers.
    return newInstance(repositoryProvider.get(), homeTagsProvider.get(), fontSizeProvider.get(), isLoginProvider.get(), settingProvider.get(), bookmarkAndSeenRepositoryProvider.get());
  }

  public static HomeVM_Factory create(Provider<HomeRepository> repositoryProvider,
      Provider<DataStore<HomeTags>> homeTagsProvider, Provider<Function0<Float>> fontSizeProvider,
      Provider<Function0<Boolean>> isLoginProvider,
      Provider<DataStore<Preferences>> settingProvider,
      Provider<BookmarkAndSeenRepository> bookmarkAndSeenRepositoryProvider) {
    return new HomeVM_Factory(repositoryProvider, homeTagsProvider, fontSizeProvider, isLoginProvider, settingProvider, bookmarkAndSeenRepositoryProvider);
  }

  public static HomeVM newInstance(HomeRepository repository, DataStore<HomeTags> homeTags,
      Function0<Float> fontSize, Function0<Boolean> isLogin, DataStore<Preferences> setting,
      BookmarkAndSeenRepository bookmarkAndSeenRepository) {
    return new HomeVM(repository, homeTags, fontSize, isLogin, setting, bookmarkAndSeenRepository);
  }
}
