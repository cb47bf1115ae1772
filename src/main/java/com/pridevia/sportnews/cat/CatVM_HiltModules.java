/*
 * Registers CatVM in two Dagger map multibindings keyed lazily by its class. KeyModule maps CatVM
 * to true, and BindsModule binds the injected CatVM as a ViewModel.
 */
package com.pridevia.sportnews.cat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CatVM_HiltModules {
  /**
   * The private constructor prevents instances, since the class only groups the two nested
   * modules.
   */
  private CatVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CatVM.class)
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
    @LazyClassKey(CatVM.class)
    public abstract ViewModel binds(CatVM vm);
  }
}
