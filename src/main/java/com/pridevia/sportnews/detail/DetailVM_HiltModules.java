/*
 * Registers DetailVM with Dagger through two nested modules keyed by DetailVM's class. BindsModule
 * puts DetailVM into a map of ViewModel bindings, and KeyModule puts the constant true into a
 * boolean map under that same key.
 */
package com.pridevia.sportnews.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetailVM_HiltModules {
  private DetailVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetailVM.class)
    public abstract ViewModel binds(DetailVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
