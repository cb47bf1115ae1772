/*
 * Holds the fully qualified ProfileVM class name that serves as this binding's lazy map key.
 */
package com.pridevia.sportnews.profile;

public final class ProfileVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfileVM keepFieldType;

  public static String lazyClassKeyName = "com.pridevia.sportnews.profile.ProfileVM";
}
