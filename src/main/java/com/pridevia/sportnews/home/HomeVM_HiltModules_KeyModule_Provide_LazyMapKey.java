/*
 * Holds HomeVM's qualified class name, the string map key for KeyModule.provide.
 */
package com.pridevia.sportnews.home;

public final class HomeVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pridevia.sportnews.home.HomeVM";

  static HomeVM keepFieldType;
}
