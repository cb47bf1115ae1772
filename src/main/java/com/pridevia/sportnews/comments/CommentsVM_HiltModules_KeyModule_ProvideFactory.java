/*
 * Exposes the constant true that KeyModule contributes for CommentsVM, using one shared factory
 * instance.
 */
package com.pridevia.sportnews.comments;

import dagger.internal.Factory;

public final class CommentsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommentsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommentsVM_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder: the JVM creates INSTANCE once, when create first reads it.
   */
  private static final class InstanceHolder {
    static final CommentsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
