/*
 * Supplies a MoviesBackendService to the Dagger graph. get pulls a Retrofit from the held provider
 * and passes it to the static provideBackendService, which asks AppModule.INSTANCE for the service
 * and rejects a null result.
 */
package dev.selmetix.photoplay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.selmetix.photoplay.network.MoviesBackendService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideBackendServiceFactory implements Factory<MoviesBackendService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideBackendServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoviesBackendService get() {
    return provideBackendService(retrofitProvider.get());
  }

  public static AppModule_ProvideBackendServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideBackendServiceFactory(retrofitProvider);
  }

  public static MoviesBackendService provideBackendService(Retrofit retrofit) {
    // checkNotNullFromProvides throws instead of returning null, so a module method that yields
    // null fails here at injection time.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBackendService(retrofit));
  }
}
