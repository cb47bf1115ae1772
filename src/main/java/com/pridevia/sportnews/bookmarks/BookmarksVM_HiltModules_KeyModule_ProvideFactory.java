/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. Both get() and the static provide()
 * return that module's value, which is always true.
 */
package com.pridevia.sportnews.bookmarks;

import dagger.internal.Factory;

public final class BookmarksVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookmarksVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookmarksVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared factory until create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final BookmarksVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarksVM_HiltModules_KeyModule_ProvideFactory();
  }
}
