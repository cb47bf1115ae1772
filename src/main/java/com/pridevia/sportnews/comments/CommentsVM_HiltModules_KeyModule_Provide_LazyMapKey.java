/*
 * Records CommentsVM's fully qualified name as the lazy key for KeyModule's map entry.
 */
package com.pridevia.sportnews.comments;

public final class CommentsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommentsVM keepFieldType;

  public static String lazyClassKeyName = "com.pridevia.sportnews.comments.CommentsVM";
}
