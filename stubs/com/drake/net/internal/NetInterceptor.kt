// Part of the com.drake.net stand-in (Net, not served): the interceptor NetConfig puts in front of OkHttp's chain.
package com.drake.net.internal

import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NoCacheException
import com.drake.net.request.RequestOptions
import com.drake.net.utils.md5
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Applies the request's CacheMode and turns I/O failures into Net's exceptions (UnknownHostException stays as it is). */
object NetInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return when (request.tag(RequestOptions::class.java)?.cacheMode) {
                CacheMode.READ -> {
                    val file = cacheFile(request)
                    if (!file.exists()) throw NoCacheException(request, request.url.toString())
                    Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(file.readBytes().toResponseBody()).build()
                }
                CacheMode.WRITE -> {
                    val response = chain.proceed(request)
                    if (!response.isSuccessful) return response
                    val type = response.body?.contentType()
                    val bytes = response.body!!.bytes()
                    cacheFile(request).apply { parentFile?.mkdirs() }.writeBytes(bytes)
                    response.newBuilder().body(bytes.toResponseBody(type)).build()
                }
                null -> chain.proceed(request)
            }
        } catch (e: NetException) {
            throw e
        } catch (e: UnknownHostException) {
            // The Net library wraps an unknown host in its own NetUnknownHostException; this stub
            // lets the bare UnknownHostException through, so callers see the java.net type
            // instead.
            throw e
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e: ConnectException) {
            throw NetConnectException(request, e.message, e)
        } catch (e: IOException) {
            throw HttpFailureException(request, e.message, e)
        }
    }

    /** One file per method, URL and body. */
    private fun cacheFile(request: Request): File {
        val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        return File(File(NetConfig.app.cacheDir, "net_cache"), (request.method + request.url + body).md5())
    }
}
