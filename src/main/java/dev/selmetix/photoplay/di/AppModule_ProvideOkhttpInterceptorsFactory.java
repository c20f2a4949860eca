/*
 * Supplies an OkHttpClient that needs no inputs, so one shared factory instance serves every
 * caller. Both get and the static method end in AppModule.INSTANCE.provideOkhttpInterceptors,
 * whose result is checked for null.
 */
package dev.selmetix.photoplay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkhttpInterceptorsFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so each get asks the module again.
    return provideOkhttpInterceptors();
  }

  public static AppModule_ProvideOkhttpInterceptorsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkhttpInterceptors() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkhttpInterceptors());
  }

  /**
   * The holder's field is built only when create first reads it, using the JVM's lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideOkhttpInterceptorsFactory INSTANCE = new AppModule_ProvideOkhttpInterceptorsFactory();
  }
}
