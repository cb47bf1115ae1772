/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide
 * delegate to it, so every call returns true. The factory holds no state, so one shared instance
 * serves every caller.
 */
package com.pridevia.sportnews.profile.bug;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BugVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BugVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BugVM_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when InstanceHolder is first touched, which is the first
  // create call, and JVM class initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    static final BugVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BugVM_HiltModules_KeyModule_ProvideFactory();
  }
}
