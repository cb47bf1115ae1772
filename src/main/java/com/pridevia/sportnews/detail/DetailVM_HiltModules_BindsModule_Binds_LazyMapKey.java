/*
 * Holds DetailVM's qualified class name, the string map key for BindsModule.binds.
 */
package com.pridevia.sportnews.detail;

public final class DetailVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pridevia.sportnews.detail.DetailVM";

  static DetailVM keepFieldType;
}
