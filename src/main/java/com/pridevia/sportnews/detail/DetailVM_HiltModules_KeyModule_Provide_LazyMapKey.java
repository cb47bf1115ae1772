/*
 * Holds DetailVM's qualified class name, the string map key for KeyModule.provide.
 */
package com.pridevia.sportnews.detail;

public final class DetailVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pridevia.sportnews.detail.DetailVM";

  static DetailVM keepFieldType;
}
