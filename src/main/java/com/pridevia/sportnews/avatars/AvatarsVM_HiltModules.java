/*
 * Holds two Dagger modules that register AvatarsVM under its class key. BindsModule maps the
 * instance as a ViewModel, and KeyModule maps true under the same key.
 */
package com.pridevia.sportnews.avatars;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AvatarsVM_HiltModules {
  /**
   * Private constructor; the outer class only groups the nested modules.
   */
  private AvatarsVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AvatarsVM.class)
    public abstract ViewModel binds(AvatarsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AvatarsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
