/*
 * Room access to the seen table: reads every stored id, and inserts a Seen row that replaces one
 * with the same key.
 */
package com.pridevia.sportnews.bookmarks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SeenDao {
    @Query("SELECT id FROM seen")
    suspend fun getAll(): List<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(seen: Seen)
}
