/*
 * Registers LoadingVM in two Dagger maps keyed lazily by its class: BindsModule maps it to a
 * ViewModel, and KeyModule maps it to true.
 */
package com.pridevia.sportnews.loading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoadingVM_HiltModules {
  private LoadingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the existing LoadingVM binding as the ViewModel map value, with no factory
     * method of its own.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoadingVM.class)
    public abstract ViewModel binds(LoadingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoadingVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
