/*
 * Sends a POST to the given path as a suspending call and converts the reply to an ApiResponse.
 * The request is built, tagged from the coroutine context and adjusted by the optional block. It
 * then passes through the global request interceptor before it is executed, so the interceptor
 * sees the caller's settings.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostRequestCoroutine(path:String, tag: Any?, block: (BodyRequest.() -> Unit)?): ApiResponse<Any?> {
  // Throws a CancellationException before any request is built if the scope is already cancelled.
  val result = BodyRequest().also { this.ensureActive() }
  result.setPath(path)
  result.method = Method.POST
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, result, tag)
  // Runs after path, method and tag are set, so the block can override any of them.
  block?.invoke(result)
  val requestInterceptor = NetConfig.requestInterceptor
  // Any configured interceptor must be an ApiRequestInterceptor, or the cast throws
  // ClassCastException.
  if (requestInterceptor != null) {
    (requestInterceptor as ApiRequestInterceptor).interceptor(result)
  }
  val okHttpRequest = result.okHttpRequest
  val response = executeCall(result, buildKTypeNullableRequest(Any::class.java, KTypeProjection.Companion, ApiResponse::class.java, okHttpRequest, result))
  try {
    return response.request.converter().onConvert<ApiResponse<Any?>>(typeOf<ApiResponse<Any?>>().javaType, response) as ApiResponse<Any?>
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
