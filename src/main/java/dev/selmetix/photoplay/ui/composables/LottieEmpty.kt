/*
 * Shows an empty-state placeholder: a 256 dp Lottie animation from the raw empty resource, a
 * spacer, then a centered h2 caption with a default prompt. It emits these as siblings with no
 * container, so the caller's layout arranges them.
 */
package dev.selmetix.photoplay.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import dev.selmetix.photoplay.R

@Composable
fun LottieEmpty(
    text: String = "Add some content to get started!",
) {

    // The composition is null until the resource loads, and LottieAnimation draws nothing until
    // then.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.empty))

    LottieAnimation(
        composition = composition,
        modifier = Modifier.size(256.dp)
    )

    Spacer(modifier = Modifier.height(16.dp))

    Text(text, style = MaterialTheme.typography.h2, textAlign = TextAlign.Center)

}
