/*
 * Supplies a WatchlistDao by taking a PhotoPlayDB from the held provider and handing it to
 * AppModule.INSTANCE.provideWatchlistDao.
 */
package dev.selmetix.photoplay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.selmetix.photoplay.db.PhotoPlayDB;
import dev.selmetix.photoplay.db.WatchlistDao;

import javax.inject.Provider;

public final class AppModule_ProvideWatchlistDaoFactory implements Factory<WatchlistDao> {
  private final Provider<PhotoPlayDB> dbProvider;

  public AppModule_ProvideWatchlistDaoFactory(Provider<PhotoPlayDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WatchlistDao get() {
    // The database is fetched on every get, so whether DAOs share one database depends on how
    // dbProvider is scoped.
    return provideWatchlistDao(dbProvider.get());
  }

  public static AppModule_ProvideWatchlistDaoFactory create(Provider<PhotoPlayDB> dbProvider) {
    return new AppModule_ProvideWatchlistDaoFactory(dbProvider);
  }

  public static WatchlistDao provideWatchlistDao(PhotoPlayDB db) {
    // A null DAO from the module throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWatchlistDao(db));
  }
}
