/*
 * Supplies the constant true that KeyModule contributes for CatVM, using one shared factory
 * instance.
 */
package com.pridevia.sportnews.cat;

import dagger.internal.Factory;

public final class CatVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create first reads it, and the JVM initializes
   * it only once.
   */
  private static final class InstanceHolder {
    static final CatVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatVM_HiltModules_KeyModule_ProvideFactory();
  }
}
