package dev.selmetix.photoplay.ui.composables

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.Color

// Keyframes for the card's animated background colour over a ten-second cycle.
internal fun KeyframesSpec.KeyframesSpecConfig<Color>.AddMovieToWatchListsAnimatedBackgroundColor() {
    // Colours land at 20%, 50% and 80% of the cycle.
    durationMillis = 10000
    Color(0xFF1A237E) at 2000
    Color(0xFF004D40) at 5000
    Color(0xFF01579B) at 8000
}
