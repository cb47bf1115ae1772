/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; create hands out one shared instance,
 * built when the nested holder class is first used.
 */
package com.pridevia.sportnews.main;

import dagger.internal.Factory;

public final class MainVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static MainVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MainVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainVM_HiltModules_KeyModule_ProvideFactory();
  }
}
