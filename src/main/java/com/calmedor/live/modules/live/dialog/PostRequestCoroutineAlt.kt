/*
 * Runs the same sequence as PostRequestCoroutine, with the optional customizer named function. A
 * POST request is built and tagged with the caller's coroutine context. The customizer runs next,
 * then the global interceptor, and the call's reply is converted into an ApiResponse of nullable
 * content.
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
suspend fun CoroutineScope.PostRequestCoroutineAlt(path:String, tag: Any?, function: (BodyRequest.() -> Unit)?): ApiResponse<Any?> {
  // Checks cancellation first, so a cancelled scope creates no request.
  val result = BodyRequest().also { this.ensureActive() }
  result.setPath(path)
  result.method = Method.POST
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, result, tag)
  // Because the customizer runs before the interceptor, interceptor changes win over it.
  function?.invoke(result)
  val requestInterceptor = NetConfig.requestInterceptor
  // The interceptor is cast to ApiRequestInterceptor, so a different configured type makes the
  // call throw.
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
