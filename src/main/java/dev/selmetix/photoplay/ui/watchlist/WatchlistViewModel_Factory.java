/*
 * Builds a WatchlistViewModel from the Repository that repoProvider returns; newInstance lets a
 * caller that already holds a repository construct one directly.
 */
package dev.selmetix.photoplay.ui.watchlist;

import dagger.internal.Factory;

import dev.selmetix.photoplay.data.Repository;

import javax.inject.Provider;

public final class WatchlistViewModel_Factory implements Factory<WatchlistViewModel> {
  private final Provider<Repository> repoProvider;

  public WatchlistViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WatchlistViewModel get() {
    // No caching happens here: two get calls yield two distinct view models.
    return newInstance(repoProvider.get());
  }

  public static WatchlistViewModel_Factory create(Provider<Repository> repoProvider) {
    return new WatchlistViewModel_Factory(repoProvider);
  }

  public static WatchlistViewModel newInstance(Repository repo) {
    return new WatchlistViewModel(repo);
  }
}
