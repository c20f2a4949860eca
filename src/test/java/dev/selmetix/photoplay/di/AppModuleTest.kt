/*
 * Checks that the client from provideOkhttpInterceptors adds the api_key query parameter from
 * BuildConfig and keeps the parameters a request already has.
 */
package dev.selmetix.photoplay.di

import dev.selmetix.photoplay.BuildConfig
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class AppModuleTest {
    @Test
    fun everyRequestCarriesTheApiKey() {
        var sent: Request? = null
        // Interceptors added to newBuilder run after the module's own, so this one sees the
        // rewritten request. It answers itself, so nothing goes over the network.
        val client = AppModule.provideOkhttpInterceptors().newBuilder()
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("{}".toResponseBody()).build()
            }
            .build()
        // The localhost URL is never contacted, because the last interceptor returns a response
        // first.
        client.newCall(Request.Builder().url("http://localhost/3/movie/popular?page=2").build()).execute()
        assertEquals(BuildConfig.API_KEY, sent!!.url.queryParameter("api_key"))
        assertEquals("2", sent!!.url.queryParameter("page"))
    }
}
