/*
 * Returns a suspending block that runs the same POST flow as the other request helpers: it sets
 * the path, method, group and tag, runs the caller's block, and then runs the configured
 * interceptor, treated as ApiRequestInterceptor. It executes the call and converts the body into a
 * PunishResponse that must not be null.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.room.model.PunishResponse
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Builds a POST request for the path, runs it and converts the body to a non-null PunishResponse.
@OptIn(ExperimentalStdlibApi::class)
public fun postVoicePkConfigLambda(
  path: String,
  tag: Any?,
  block: (BodyRequest.() -> Unit)?
): suspend CoroutineScope.() -> PunishResponse = {
  val request = BodyRequest().also { this.ensureActive() }
  request.setPath(path)
  request.method = Method.POST
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
  block?.invoke(request)
  val requestInterceptor = NetConfig.requestInterceptor
  if (requestInterceptor != null) {
    (requestInterceptor as ApiRequestInterceptor).interceptor(request)
  }
  val response = executeCall(
    request,
    buildNonNullRequest(PunishResponse::class.java, request.okHttpRequest, request)
  )
  try {
    // The cast is to a non-null type, so a null converter result throws here and reaches the final
    // catch as a ConvertException.
    response.request.converter()
      .onConvert<Any>(typeOf<PunishResponse>().javaType, response) as PunishResponse
  } catch (e: CancellationException) {
    // Cancellation passes straight through so structured concurrency still works.
    throw e
  } catch (e: NetException) {
    // NetException and its subtypes are rethrown as they are.
    throw e
  } catch (e: Throwable) {
    // Any other Throwable, including a failed cast, becomes a ConvertException.
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
