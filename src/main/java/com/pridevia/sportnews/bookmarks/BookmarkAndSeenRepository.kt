package com.pridevia.sportnews.bookmarks

import javax.inject.Inject

/**
 * The bookmarked and seen news ids, kept in memory for the lists' binds and stored in the database.
 * initLoad fills the memory from the database.
 */
class BookmarkAndSeenRepository @Inject constructor(
    private val bookmarkDao: BookmarkDao,
    private val seenDao: SeenDao
) {
    private val bookmarks = mutableSetOf<Int>()
    private val seen = mutableSetOf<Int>()

    suspend fun initLoad() {
        bookmarks.addAll(bookmarkDao.getAll())
        seen.addAll(seenDao.getAll())
    }

    fun isBookmarked(id: Int) = id in bookmarks

    fun isSeen(id: Int) = id in seen

    suspend fun addBookmark(id: Int) {
        bookmarks.add(id)
        bookmarkDao.insert(Bookmark(id))
    }

    suspend fun removeBookmark(id: Int) {
        bookmarks.remove(id)
        bookmarkDao.delete(id)
    }

    suspend fun clearBookmarks() {
        bookmarks.clear()
        bookmarkDao.deleteAll()
    }

    suspend fun addSeen(id: Int) {
        seen.add(id)
        seenDao.insert(Seen(id))
    }
}
