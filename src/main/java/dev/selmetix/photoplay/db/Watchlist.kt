/*
 * Two Room tables: watchlists, and the movies each one holds. Movie rows are keyed by watchlist id
 * and movie id together, so a movie can be in many watchlists but only once in each, and deleting
 * a watchlist cascades to its rows.
 */
package dev.selmetix.photoplay.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An id of 0 makes Room generate the key on insert.
 */
@Entity(tableName = "watchlists")
data class Watchlist(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val description: String,
)

/**
 * A movie held by a watchlist, with the fields that the lists show.
 */
@Entity(
    tableName = "watchlist_movies",
    primaryKeys = ["watchlistId", "id"],
    foreignKeys = [
        ForeignKey(
            entity = Watchlist::class,
            parentColumns = ["id"],
            childColumns = ["watchlistId"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [Index("id")],
)
data class WatchlistMovie(
    val watchlistId: Int,
    val id: Int,
    val title: String,
    val poster_path: String?,
    val backdrop_path: String?,
)
