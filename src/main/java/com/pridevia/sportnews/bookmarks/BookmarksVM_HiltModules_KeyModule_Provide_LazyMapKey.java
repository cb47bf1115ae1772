package com.pridevia.sportnews.bookmarks;

/**
 * A helper to access the {@link BookmarksVM} in {@link KeyModule} with {@link LazyClassKey}.
 */
public final class BookmarksVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to BookmarksVM's fully qualified name, matching the BindsModule key.
   */
  public static String lazyClassKeyName = "com.pridevia.sportnews.bookmarks.BookmarksVM";

  static BookmarksVM keepFieldType;
}
