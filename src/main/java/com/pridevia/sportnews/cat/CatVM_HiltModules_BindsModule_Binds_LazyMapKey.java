/*
 * Records CatVM's fully qualified name as the lazy key for BindsModule's map entry.
 */
package com.pridevia.sportnews.cat;

public final class CatVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static CatVM keepFieldType;

  public static String lazyClassKeyName = "com.pridevia.sportnews.cat.CatVM";
}
