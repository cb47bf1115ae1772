/*
 * Registers SettingVM in Dagger map multibindings keyed lazily by class. BindsModule maps the key
 * to the SettingVM instance as a ViewModel. KeyModule maps the same key to true, so the class is
 * listed without constructing it.
 */
package com.pridevia.sportnews.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingVM_HiltModules {
  private SettingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger supplies the SettingVM binding itself as this map entry's value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SettingVM.class)
    public abstract ViewModel binds(SettingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
