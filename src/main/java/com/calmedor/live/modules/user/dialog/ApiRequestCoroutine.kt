/*
 * Builds, sends and decodes a POST request in an IO-dispatched async block wrapped in NetDeferred.
 * The builder is set up in a fixed order: path and method, then group and tag from the coroutine
 * context, then the caller's block, then the global interceptor, so the interceptor sees the
 * caller's parameters.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import okhttp3.Response
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** Sends a POST request to [path] on the IO dispatcher and converts the response to [M]. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.postRequest(path: String, tag: Any? = null, noinline block: (BodyRequest.() ->
    Unit)? = null): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
  // ensureActive throws if the job is already cancelled, so no request is built or sent for a dead
  // scope.
  val builder: BodyRequest = BodyRequest().also { this.ensureActive() }
  builder.setPath(path)
  builder.setMethod(Method.POST)
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
  block?.invoke(builder)
  val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
  // Any configured interceptor is cast to ApiRequestInterceptor, so another interceptor type would
  // raise ClassCastException here.
  if (requestInterceptor != null) {
    (requestInterceptor as ApiRequestInterceptor).interceptor(builder)
  }
  val response: Response = executeCall(builder, buildNullableRequest(M::class.java, builder.okHttpRequest, builder))
  // Cancellation and NetException pass through unchanged, while any other converter failure is
  // wrapped in ConvertException that carries the response.
  try {
    // typeOf keeps generic arguments, so M = List<Item> reaches the converter as a parameterized
    // type rather than a raw List.
    response.request.converter().onConvert<Any>(typeOf<M>().javaType, response) as M
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
})
