/*
 * Registers HomeVM with Dagger through two nested modules keyed by HomeVM's class. BindsModule
 * puts HomeVM into a map of ViewModel bindings, and KeyModule puts the constant true into a
 * boolean map under that same key.
 */
package com.pridevia.sportnews.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeVM_HiltModules {
  private HomeVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeVM.class)
    public abstract ViewModel binds(HomeVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
