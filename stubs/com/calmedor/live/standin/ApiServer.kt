// Stand-in for the app's API server (not reachable here): okhttp's MockWebServer on 127.0.0.1 that answers
// each path with the JSON envelope in stubs/api/<path>.json, or with what a run or test put for it.
// /common/config goes out encrypted as the app expects, with the private half of the stand-in's key pair
// (private_key.pem beside this file; the public half is the app's assets/public_key.pem).
package com.calmedor.live.standin

import com.calmedor.live.utils.RsaUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * Start it, then point the app at it: `NetConfig.host = ApiServer().start()`. A path with no answer
 * gets a 404 (the app's converter takes no empty envelope as success for every type). Every request
 * stays in [server] for takeRequest().
 */
class ApiServer(private val dir: File = File(System.getProperty("api.dir", "stubs/api"))) : Dispatcher(), Closeable {
    val server = MockWebServer()
    private val answers = ConcurrentHashMap<String, String>()

    /** Binds to 127.0.0.1 on a free port and returns the base URL, e.g. http://127.0.0.1:40123. */
    fun start(): String {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString().trimEnd('/')
    }

    /** From now on [path] is answered with [json], a whole envelope such as {"code":"1","message":"","data":{...}}. */
    fun put(path: String, json: String) {
        answers[path.trim('/')] = json
    }

    /** Each list answer is one page: a request for a later page (page > 1) gets the same envelope with the list empty. */
    private fun laterPage(request: RecordedRequest, json: String): String {
        val page = request.requestUrl?.queryParameter("page")
            ?: request.body.clone().readUtf8().split('&').firstOrNull { it.startsWith("page=") }?.substringAfter('=')
        if ((page?.toIntOrNull() ?: 1) <= 1) return json
        val envelope = runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull() ?: return json
        val data = envelope.get("data")
        when {
            data?.isJsonArray == true -> envelope.add("data", JsonArray())
            data?.isJsonObject == true && data.asJsonObject.get("list")?.isJsonArray == true -> data.asJsonObject.add("list", JsonArray())
            else -> return json
        }
        return envelope.toString()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty().trim('/')
        val json = (answers[path] ?: File(dir, "$path.json").takeIf { it.isFile }?.readText())?.let { laterPage(request, it) }
            ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(if (path == "common/config") encrypted(json) else json)
    }

    /** The envelope with its data object sent as {"ciphertext": ...}: the data's JSON in private-key RSA blocks, Base64. */
    private fun encrypted(json: String): String {
        val envelope = JsonParser.parseString(json).asJsonObject
        val data = envelope.get("data")?.takeIf { it.isJsonObject } ?: return json
        val key = File("stubs/com/calmedor/live/standin/private_key.pem").readLines().filterNot { "-----" in it }.joinToString("")
        envelope.add("data", JsonObject().apply { addProperty("ciphertext", RsaUtils.privateEncrypt(data.toString(), key)) })
        return envelope.toString()
    }

    override fun close() = server.shutdown()
}
