/*
 * Records MainVM's qualified name as the string form of BindsModule's lazy class key.
 */
package com.pridevia.sportnews.main;

public final class MainVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pridevia.sportnews.main.MainVM"; static MainVM keepFieldType;
}
