/*
 * Registers CommentsVM in two Dagger map multibindings keyed lazily by its class. KeyModule maps
 * CommentsVM to true, and BindsModule binds the injected CommentsVM as a ViewModel.
 */
package com.pridevia.sportnews.comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommentsVM_HiltModules {
  private CommentsVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommentsVM.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommentsVM.class)
    public abstract ViewModel binds(CommentsVM vm);
  }
}
