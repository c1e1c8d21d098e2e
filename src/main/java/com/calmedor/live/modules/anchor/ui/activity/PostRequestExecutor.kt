/*
 * Builds a POST BodyRequest and lets the caller and then the configured interceptor adjust it. It
 * then executes the request and converts the response into the reified type T.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive
import com.drake.net.request.Method
import com.drake.net.request.converter

/**
 * Generic POST request helper utilizing reified type inference
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.postRequestExecutor(
  url: String,
  tag: Any?,
  noinline block: ((BodyRequest)->Unit)?,
): T {
  // Checks the scope before any request work, so a cancelled scope throws here.
  val request = BodyRequest().also { this@postRequestExecutor.ensureActive() }
  request.path = url
  request.method = Method.POST
  setGroupAndTag(this@postRequestExecutor.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
  // The caller block runs before the interceptor, so the interceptor sees parameters such as page
  // already set.
  block?.invoke(request)
  val requestInterceptor = NetConfig.requestInterceptor
  // The configured interceptor is cast to ApiRequestInterceptor, and any other type makes this
  // cast throw.
  if (requestInterceptor != null) {
    (requestInterceptor as ApiRequestInterceptor).interceptor(request)
  }
  val response: Response = executeCall(
    request,
    buildNonNullRequest(T::class.java, request.okHttpRequest, request),
  )
  try {
    // The converter receives the full reified type, so generic type arguments of T reach it
    // intact.
    return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
