/*
 * Holds HomeVM's qualified class name, the string map key for BindsModule.binds.
 */
package com.pridevia.sportnews.home;

public final class HomeVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pridevia.sportnews.home.HomeVM";

  static HomeVM keepFieldType;
}
