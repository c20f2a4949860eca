/*
 * Builds the transition for content that switches on a Boolean: the incoming content slides up
 * into the container while the outgoing content slides up out of it.
 */
package dev.selmetix.photoplay.ui.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.with

@ExperimentalAnimationApi
private object HomeAppBarSearchTransition :
    (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        // Both halves share the same direction and a 500 ms tween, so the old and new content move
        // together as one upward sweep; the with infix pairs the enter and exit.
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Up, animationSpec = tween(500)
        ) with scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Up, animationSpec = tween(500)
        )
    }
}
