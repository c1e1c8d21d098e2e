/*
 * Builds a POST request for a path, lets the caller and the global interceptor adjust it, runs it
 * and converts the response into a nullable WheelModel. Setup runs in a fixed order: path and
 * method, then group and tag, then the caller's block, then the interceptor when one is set, so
 * the interceptor sees the caller's changes.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.WheelModel
import com.drake.net.request.converter
import com.drake.net.request.Method
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostRequestCoroutine2(
  path: String,
  tag: Any?,
  block: (BodyRequest.() -> Unit)?
): WheelModel? {
  // Checks that the scope is still active before any setup, so a cancelled scope throws here.
  val requestBuilder = BodyRequest().also { this.ensureActive() }
  requestBuilder.path = path
  requestBuilder.method = Method.POST
  setGroupAndTag(coroutineContext, CoroutineExceptionHandler, requestBuilder, tag)
  block?.invoke(requestBuilder)
  (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(requestBuilder)
  val clazz = WheelModel::class.java
  val okHttpRequest = requestBuilder.okHttpRequest
  val nullableRequest = buildNullableRequest(clazz, okHttpRequest, requestBuilder)

  val response =
    executeCall(requestBuilder, nullableRequest)
  try {
    return response.request.converter()
      .onConvert<WheelModel>(typeOf<WheelModel?>().javaType, response)
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(
      response,
      "An unexpected error occurred in the converter",
      e
    )
  }
}
