package com.pridevia.sportnews.bookmarks;

/**
 * A helper to access the {@link BookmarksVM} in {@link BindsModule} with {@link LazyClassKey}.
 */
public final class BookmarksVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal BookmarksVM's fully qualified name, because map lookups use this string.
   */
  public static String lazyClassKeyName = "com.pridevia.sportnews.bookmarks.BookmarksVM";

  static BookmarksVM keepFieldType;
}
