/*
 * Provides KeyModule's boolean entry for HomeVM through one shared factory. create returns a
 * single instance, and get boxes the true that KeyModule.provide returns.
 */
package com.pridevia.sportnews.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of the holder class, so the instance is created lazily and only once,
     * without explicit locking.
     */
    static final HomeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
