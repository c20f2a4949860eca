/*
 * Stand-in for the movie API (TMDB v3 style), a server that can't be reached here. A small HTTP
 * server on localhost that computes every answer from stubs/movies.json, a data file of invented
 * movies. The app reaches it through the photoplay.baseUrl system property (AppModule).
 */
package dev.selmetix.photoplay.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class MovieApiStub(dataFile: File = File("stubs/movies.json")) : AutoCloseable {

    private val movies: List<JsonObject> =
        JsonParser.parseString(dataFile.readText()).asJsonArray.map { it.asJsonObject }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/3/") { exchange -> respond(exchange) }
        start()
    }

    /** The base URL to give the app, ending in a slash as Retrofit wants. */
    val baseUrl: String get() = "http://localhost:${server.address.port}/3/"

    override fun close() = server.stop(0)

    private fun respond(exchange: HttpExchange) {
        val (status, body) = try {
            answer(exchange.requestURI.path.removePrefix("/3/").trim('/').split('/'), query(exchange))
        } catch (e: Exception) {
            500 to status(11, "Internal error: ${e.message}")
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun answer(path: List<String>, params: Map<String, String>): Pair<Int, JsonElement> {
        // Any non-empty api_key is accepted, and a bearer Authorization header is ignored, unlike
        // TMDB, which checks the key and also accepts a bearer token.
        if (params["api_key"].isNullOrEmpty()) {
            return 401 to status(7, "Invalid API key: You must be granted a valid key.")
        }
        // Pages are not range-checked here: a page below 1 returns the first page's entries under
        // the number asked for, and pages above 500 are still served, whereas TMDB answers pages
        // outside 1 to 500 with an error.
        val page = params["page"]?.toIntOrNull() ?: 1
        if (path == listOf("movie", "popular")) {
            return 200 to page(movies.sortedByDescending { it["popularity"].asDouble }, page)
        }
        if (path == listOf("movie", "top_rated")) {
            return 200 to page(movies.sortedByDescending { it["vote_average"].asDouble }, page)
        }
        if (path == listOf("search", "movie")) {
            val text = params["query"].orEmpty().trim()
            val found = movies.filter { text.isNotEmpty() && it["title"].asString.contains(text, ignoreCase = true) }
            return 200 to page(found, page)
        }
        val movie = movies.find { path.size in 2..3 && path[0] == "movie" && it["id"].asString == path[1] }
            ?: return notFound()
        return when (path.getOrNull(2)) {
            // The append_to_response parameter is ignored, so credits never come inline with the
            // details, as TMDB adds them on request.
            null -> 200 to movie.deepCopy().apply { remove("cast"); remove("recommendations") }
            "credits" -> 200 to JsonObject().apply { add("id", movie["id"]); add("cast", movie["cast"]) }
            "recommendations" -> {
                val ids = movie["recommendations"].asJsonArray.map { it.asInt }
                200 to page(ids.mapNotNull { id -> movies.find { it["id"].asInt == id } }, page)
            }
            else -> notFound()
        }
    }

    /** One page of 20 list entries, with the page number and the count of pages. */
    private fun page(list: List<JsonObject>, page: Int) = JsonObject().apply {
        addProperty("page", page)
        add("results", JsonArray().apply {
            list.drop((page - 1).coerceAtLeast(0) * PAGE_SIZE).take(PAGE_SIZE).forEach { movie ->
                add(JsonObject().apply {
                    for (field in LIST_FIELDS) add(field, movie[field])
                    add("genre_ids", JsonArray().apply { movie["genres"].asJsonArray.forEach { add(it.asJsonObject["id"]) } })
                })
            }
        })
        addProperty("total_pages", (list.size + PAGE_SIZE - 1) / PAGE_SIZE)
        addProperty("total_results", list.size)
    }

    private fun notFound() = 404 to status(34, "The resource you requested could not be found.")

    private fun status(code: Int, message: String) = JsonObject().apply {
        addProperty("success", false)
        addProperty("status_code", code)
        addProperty("status_message", message)
    }

    private companion object {
        const val PAGE_SIZE = 20
        val LIST_FIELDS = listOf("id", "title", "overview", "poster_path", "backdrop_path", "popularity", "vote_average")
    }
}
