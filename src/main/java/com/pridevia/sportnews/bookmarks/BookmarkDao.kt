/*
 * Room queries for the bookmark id table; insert replaces a row with the same id, so adding one
 * twice leaves one row.
 */
package com.pridevia.sportnews.bookmarks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BookmarkDao {
    @Query("SELECT id FROM bookmark")
    suspend fun getAll(): List<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bookmark: Bookmark)

    @Query("DELETE FROM bookmark WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM bookmark")
    suspend fun deleteAll()
}
