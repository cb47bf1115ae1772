/*
 * Builds BookmarkAndSeenRepository instances for Dagger from a BookmarkDao provider and a SeenDao
 * provider. get() resolves each provider once and passes the two DAOs to newInstance, which calls
 * the repository constructor. Whether the DAOs are shared or fresh depends on the providers, not
 * on this factory.
 */
package com.pridevia.sportnews.bookmarks;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookmarkAndSeenRepository_Factory implements Factory<BookmarkAndSeenRepository> {
  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<SeenDao> seenDaoProvider;

  private BookmarkAndSeenRepository_Factory(Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<SeenDao> seenDaoProvider) {
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.seenDaoProvider = seenDaoProvider;
  }

  @Override
  public BookmarkAndSeenRepository get() {
    // Arguments follow the constructor's order, bookmark DAO first and seen DAO second.
    return newInstance(bookmarkDaoProvider.get(), seenDaoProvider.get());
  }

  public static BookmarkAndSeenRepository_Factory create(
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<SeenDao> seenDaoProvider) {
    return new BookmarkAndSeenRepository_Factory(bookmarkDaoProvider, seenDaoProvider);
  }

  /**
   * Static, so a repository can be built from DAOs already in hand without providers.
   */
  public static BookmarkAndSeenRepository newInstance(BookmarkDao bookmarkDao, SeenDao seenDao) {
    return new BookmarkAndSeenRepository(bookmarkDao, seenDao);
  }
}
