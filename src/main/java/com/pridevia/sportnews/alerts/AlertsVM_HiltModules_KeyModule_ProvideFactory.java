/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. Both get() and the static provide()
 * return that module's value, which is always true.
 */
package com.pridevia.sportnews.alerts;

import dagger.internal.Factory;

public final class AlertsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlertsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlertsVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the one shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final AlertsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
