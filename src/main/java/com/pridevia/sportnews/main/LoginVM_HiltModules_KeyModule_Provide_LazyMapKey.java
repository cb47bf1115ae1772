/*
 * Records LoginVM's qualified name as the string form of KeyModule's lazy class key.
 */
package com.pridevia.sportnews.main;

public final class LoginVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pridevia.sportnews.main.LoginVM"; static LoginVM keepFieldType;
}
