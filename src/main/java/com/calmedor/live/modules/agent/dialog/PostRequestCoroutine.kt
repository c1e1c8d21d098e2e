/*
 * Builds a POST request for a path, applies the caller's block and then the global interceptor,
 * executes the request and converts the response to M.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified M> CoroutineScope.postRequest(
  path: String,
  tag: Any? = null,
  noinline block: (BodyRequest.() -> Unit)? = null,
): M {
  // Fails fast if the scope is already cancelled, before any request is built.
  val request = BodyRequest().also { this.ensureActive() }
  request.path = path
  request.method = Method.POST
  setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
  block?.invoke(request)
  // Runs after the block, so the interceptor sees the params the caller set.
  NetConfig.requestInterceptor?.interceptor(request)

  val response = request.executeCall(
    buildNullableRequest(M::class.java, request.okHttpRequest, request),
  )

  return try {
    response.request.converter().onConvert<M>(typeOf<M>().javaType, response) as M
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
