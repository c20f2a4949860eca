/*
 * Tells Hilt how to build the app-wide singletons, each from the one before: an OkHttpClient, a
 * Retrofit on that client, the movie service Retrofit creates, and the Room database. Because the
 * service sits on this client, every API call passes through the api_key interceptor. The base URL
 * is chosen once, when Retrofit is first built, so the system property has to be set before that.
 */
package dev.selmetix.photoplay.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dev.selmetix.photoplay.BuildConfig
import dev.selmetix.photoplay.db.PhotoPlayDB
import dev.selmetix.photoplay.db.WatchlistDao
import dev.selmetix.photoplay.network.MoviesBackendService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** Java system property that points the app at another movie API (the stand-in on localhost). */
    const val BASE_URL_PROPERTY = "photoplay.baseUrl"

    /**
     * Every request carries the api_key query parameter.
     */
    @Provides
    @Singleton
    fun provideOkhttpInterceptors(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val url = request.url.newBuilder()
                .addQueryParameter("api_key", BuildConfig.API_KEY)
                .build()
            chain.proceed(request.newBuilder().url(url).build())
        }
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: BuildConfig.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideBackendService(retrofit: Retrofit): MoviesBackendService =
        retrofit.create(MoviesBackendService::class.java)

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): PhotoPlayDB =
        Room.databaseBuilder(context, PhotoPlayDB::class.java, "photoplay.db").build()

    /**
     * Unscoped, so each injection asks the one database for its DAO again.
     */
    @Provides
    fun provideWatchlistDao(db: PhotoPlayDB): WatchlistDao = db.watchlistDao()
}
