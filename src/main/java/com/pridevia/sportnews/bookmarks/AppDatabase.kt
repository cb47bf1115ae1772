package com.pridevia.sportnews.bookmarks

import androidx.room.Database
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.RoomDatabase

/**
 * The ids of the news that the user bookmarked and of those already opened.
 */
@Database(entities = [Bookmark::class, Seen::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun seenDao(): SeenDao
}

@Entity(tableName = "bookmark")
data class Bookmark(@PrimaryKey val id: Int)

@Entity(tableName = "seen")
data class Seen(@PrimaryKey val id: Int)
