package dev.selmetix.photoplay.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.with

@ExperimentalAnimationApi
private object HomeAppBarSearchTransition :
    Function1<AnimatedContentScope<Boolean>, ContentTransform> {
    override fun invoke(scope: AnimatedContentScope<Boolean>): ContentTransform {
        // Incoming and outgoing content both slide up over 500 ms; keep the two durations equal so
        // both finish together.
        return scope.slideIntoContainer(
            AnimatedContentScope.SlideDirection.Up, animationSpec = tween(500)
        ) with scope.slideOutOfContainer(
            AnimatedContentScope.SlideDirection.Up, animationSpec = tween(500)
        )
    }
}
