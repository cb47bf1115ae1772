/*
 * Holds two Dagger modules that register AlertsVM under its class key. BindsModule puts the
 * instance into a ViewModel map, and KeyModule puts true into a boolean map under the same key.
 */
package com.pridevia.sportnews.alerts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlertsVM_HiltModules {
  /**
   * Private constructor; the outer class only groups the nested modules.
   */
  private AlertsVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlertsVM.class)
    public abstract ViewModel binds(AlertsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlertsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
