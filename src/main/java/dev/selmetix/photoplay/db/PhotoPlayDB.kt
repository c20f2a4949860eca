/*
 * The Room database of watchlists and their movies at schema version 1; AppModule builds it and
 * hands out its DAO.
 */
package dev.selmetix.photoplay.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Watchlist::class, WatchlistMovie::class], version = 1, exportSchema = false)
abstract class PhotoPlayDB : RoomDatabase() {
    abstract fun watchlistDao(): WatchlistDao
}
