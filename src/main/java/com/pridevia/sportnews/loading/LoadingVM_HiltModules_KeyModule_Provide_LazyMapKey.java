/*
 * Records LoadingVM's qualified name as the string form of KeyModule's lazy class key.
 */
package com.pridevia.sportnews.loading;

public final class LoadingVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pridevia.sportnews.loading.LoadingVM"; static LoadingVM keepFieldType;
}
