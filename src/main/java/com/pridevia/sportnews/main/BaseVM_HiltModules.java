/*
 * Registers BaseVM in two Dagger maps keyed lazily by its class: BindsModule maps it to a
 * ViewModel, and KeyModule maps it to true.
 */
package com.pridevia.sportnews.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaseVM_HiltModules {
  private BaseVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the existing BaseVM binding as the ViewModel map value, with no factory method
     * of its own.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BaseVM.class)
    public abstract ViewModel binds(BaseVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
