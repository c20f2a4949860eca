/*
 * Helpers: one builds image URLs from API paths, the other is a clickable shorthand.
 */
package dev.selmetix.photoplay.util

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * The path is appended unchanged, so "/abc.jpg" yields this base followed by "/abc.jpg". A blank
 * path gives null.
 */
private const val IMAGE_BASE_URL = "https://image.tmdb.org/t/p/w500"

/**
 * The URL of an API image path, or null for a blank path.
 */
fun getDownloadUrl(path: String): String? = if (path.isBlank()) null else IMAGE_BASE_URL + path

/**
 * Clickable with the theme's indication, a ripple under MaterialTheme.
 */
fun Modifier.clickWithRipple(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
