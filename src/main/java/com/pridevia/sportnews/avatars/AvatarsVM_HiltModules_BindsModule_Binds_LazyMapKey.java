package com.pridevia.sportnews.avatars;

/**
 * A helper to access the {@link AvatarsVM} in {@link BindsModule} with {@link LazyClassKey}.
 */
public final class AvatarsVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal AvatarsVM's fully qualified name, because map lookups use this string.
   */
  public static String lazyClassKeyName = "com.pridevia.sportnews.avatars.AvatarsVM";

  static AvatarsVM keepFieldType;
}
