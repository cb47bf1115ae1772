/*
 * Holds the fully qualified BugVM class name used as the KeyModule entry's lazy map key.
 */
package com.pridevia.sportnews.profile.bug;

public final class BugVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static BugVM keepFieldType;

  public static String lazyClassKeyName = "com.pridevia.sportnews.profile.bug.BugVM";
}
