package dev.selmetix.photoplay.ui.home

/**
 * Retry callback that asks the fragment's view model to reload top-rated movies.
 */
private class HomeContentRetryTopRated(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getTopRatedMovies()
    }
}
