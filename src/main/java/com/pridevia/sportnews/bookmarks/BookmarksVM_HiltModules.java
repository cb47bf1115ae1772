/*
 * Holds two Dagger modules that register BookmarksVM under its class key. BindsModule maps the
 * instance as a ViewModel, and KeyModule maps the constant true under the same key.
 */
package com.pridevia.sportnews.bookmarks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookmarksVM_HiltModules {
  /**
   * Private constructor; the outer class only groups the nested modules.
   */
  private BookmarksVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookmarksVM.class)
    public abstract ViewModel binds(BookmarksVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookmarksVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
