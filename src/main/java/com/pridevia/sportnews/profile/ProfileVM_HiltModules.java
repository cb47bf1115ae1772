/*
 * Registers ProfileVM in Dagger map multibindings keyed lazily by class. BindsModule maps the key
 * to the ProfileVM instance as a ViewModel. KeyModule maps the same key to true, so the class is
 * listed without constructing it.
 */
package com.pridevia.sportnews.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileVM_HiltModules {
  private ProfileVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger supplies the ProfileVM binding itself as this map entry's value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileVM.class)
    public abstract ViewModel binds(ProfileVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
