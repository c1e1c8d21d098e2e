// Stand-in for com.drake.net.request (Net, not served): the request builders, built on OkHttp 4.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.component.ProgressRequestBody
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.URLParseException
import com.drake.net.interfaces.ProgressListener
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

enum class Method { GET, HEAD, OPTIONS, TRACE, POST, DELETE, PUT, PATCH }

/** What a request carries besides URL, headers and body; read by NetConfig's interceptor and the default converter. */
class RequestOptions {
    var group: Any? = null
    var cacheMode: CacheMode? = null
    var downloadDir: String? = null
    var downloadFileName: String? = null
    var downloadMd5Verify = false
}

abstract class BaseRequest {
    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    val options = RequestOptions()

    var path: String? = null
        @JvmName("assignPath") set(value) {
            field = value
            val p = value.orEmpty()
            val url = if (p.startsWith("http://") || p.startsWith("https://")) p
            else NetConfig.host.trimEnd('/') + "/" + p.trimStart('/')
            httpUrl = url.toHttpUrlOrNull()?.newBuilder() ?: throw URLParseException(url)
        }

    fun setPath(path: String?) {
        this.path = path
    }

    var method: Method = Method.GET
        @JvmName("assignMethod") set

    fun setMethod(method: Method) {
        this.method = method
    }

    /** Requests of one group can be cancelled together with Net.cancelGroup. */
    var group: Any?
        get() = options.group
        @JvmName("assignGroup") set(value) {
            options.group = value
        }

    fun setGroup(group: Any?) {
        this.group = group
    }

    var converter: NetConverter = NetConfig.converter
        set(value) {
            field = value
            okHttpRequest.tag(NetConverter::class.java, value)
        }

    var cacheMode: CacheMode?
        get() = options.cacheMode
        @JvmName("assignCacheMode") set(value) {
            options.cacheMode = value
        }

    fun setCacheMode(mode: CacheMode) {
        cacheMode = mode
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    abstract fun param(name: String, value: String?)

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    /** Saves a File response into [dir] instead of the cache directory. */
    fun setDownloadDir(dir: String?) {
        options.downloadDir = dir
    }

    fun setDownloadFileName(name: String?) {
        options.downloadFileName = name
    }

    /** Keeps an existing file whose MD5 matches the response's Content-MD5 instead of downloading it again. */
    fun setDownloadMd5Verify(enabled: Boolean = true) {
        options.downloadMd5Verify = enabled
    }

    protected open fun body(): RequestBody? = null

    fun buildRequest(): Request = okHttpRequest
        .url(httpUrl.build())
        .method(method.name, body())
        .tag(RequestOptions::class.java, options)
        .build()

    fun execute(request: Request): Response = okHttpClient.newCall(request).execute()

    /** Runs NetConfig's request interceptor, sends the request and converts the response into [M]. */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified M> execute(): M {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<M>())
        val response = execute(buildRequest())
        try {
            return response.request.converter().onConvert<M>(typeOf<M>().javaType, response) as M
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

/** GET-style request: parameters go into the query. */
open class UrlRequest : BaseRequest() {
    override fun param(name: String, value: String?) {
        if (value != null) httpUrl.setQueryParameter(name, value)
    }
}

/** POST-style request: parameters go into a form, or [json] or [body] sets the body. */
open class BodyRequest : UrlRequest() {
    var body: RequestBody? = null
    private val form = FormBody.Builder()
    private val uploadListeners = mutableListOf<ProgressListener>()

    override fun param(name: String, value: String?) {
        if (value != null) form.add(name, value)
    }

    fun json(body: String?) {
        this.body = body.orEmpty().toRequestBody(JSON)
    }

    fun json(body: JSONObject?) = json(body?.toString())

    fun json(body: JSONArray?) = json(body?.toString())

    fun json(body: Map<String, Any?>?) = json(body?.let { JSONObject(it) })

    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    fun addUploadListener(listener: ProgressListener) {
        uploadListeners += listener
    }

    override fun body(): RequestBody? {
        if (method == Method.GET || method == Method.HEAD) return null
        val raw = body ?: form.build()
        return if (uploadListeners.isEmpty()) raw else ProgressRequestBody(raw, uploadListeners)
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

/** Tells the converter which Kotlin type the response becomes. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

/** The converter set on this request, else NetConfig.converter. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter
