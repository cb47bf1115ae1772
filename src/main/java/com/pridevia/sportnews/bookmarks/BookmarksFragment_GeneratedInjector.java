/*
 * Declares one method that injects dependencies into a given BookmarksFragment.
 */
package com.pridevia.sportnews.bookmarks;

public interface BookmarksFragment_GeneratedInjector {
  void injectBookmarksFragment(BookmarksFragment bookmarksFragment);
}
