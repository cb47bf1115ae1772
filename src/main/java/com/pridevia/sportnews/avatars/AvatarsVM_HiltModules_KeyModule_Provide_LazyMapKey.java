package com.pridevia.sportnews.avatars;

/**
 * A helper to access the {@link AvatarsVM} in {@link KeyModule} with {@link LazyClassKey}.
 */
public final class AvatarsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to AvatarsVM's fully qualified name, matching the BindsModule key.
   */
  public static String lazyClassKeyName = "com.pridevia.sportnews.avatars.AvatarsVM";

  static AvatarsVM keepFieldType;
}
