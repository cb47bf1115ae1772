/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; create hands out one shared instance,
 * built when the nested holder class is first used.
 */
package com.pridevia.sportnews.loading;

import dagger.internal.Factory;

public final class LoadingVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static LoadingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoadingVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoadingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
