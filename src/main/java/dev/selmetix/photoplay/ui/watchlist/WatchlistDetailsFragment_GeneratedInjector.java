/*
 * Declares the single method that fills WatchlistDetailsFragment's injected members.
 */
package dev.selmetix.photoplay.ui.watchlist;

public interface WatchlistDetailsFragment_GeneratedInjector {
  void injectWatchlistDetailsFragment(WatchlistDetailsFragment watchlistDetailsFragment);
}
