/*
 * Wraps a Lottie animation state as a function that returns its current progress each time it is
 * called.
 */
package dev.selmetix.photoplay.ui.home

import com.airbnb.lottie.compose.LottieAnimationState

private class HomeAppBarProgressState(private val progress: LottieAnimationState) :
    () -> Float {
    override fun invoke(): Float {
        return progress.value
    }
}
