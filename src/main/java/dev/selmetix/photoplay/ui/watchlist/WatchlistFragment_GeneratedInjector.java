/*
 * Declares the single method that fills WatchlistFragment's injected members.
 */
package dev.selmetix.photoplay.ui.watchlist;

public interface WatchlistFragment_GeneratedInjector {
  void injectWatchlistFragment(WatchlistFragment watchlistFragment);
}
