/*
 * Sends a POST request to the given path and converts the response body into a nullable list of
 * PopularRoomModel. The request is built, given a group and tag from the coroutine context,
 * customised by the optional block, passed through the global request interceptor, and then
 * executed. Conversion uses the request's converter with the full generic list type.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.PopularRoomModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.getListRequest(
  path: String,
  tag: Any?,
  block: (BodyRequest.() -> Unit)?
): List<PopularRoomModel>? {
  val requestBuilder = BodyRequest().also { this.ensureActive() }
  requestBuilder.setPath(path)
  requestBuilder.method = Method.POST
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
  block?.invoke(requestBuilder)
  // The interceptor runs after block, so it sees the parameters the caller added.
  requestBuilder.apply { NetConfig.requestInterceptor?.interceptor(this) }
  val call = requestBuilder.okHttpRequest
  val response = executeCall(
    requestBuilder,
    buildNullableKTypeRequest(PopularRoomModel::class.java, KTypeProjection.Companion, List::class.java, call, requestBuilder)
  )
  // Cancellation and NetException errors pass through unchanged; any other converter error is
  // wrapped in a ConvertException that carries the response.
  return try {
    response.request.converter()
      .onConvert<List<PopularRoomModel>?>(typeOf<List<PopularRoomModel>?>().javaType, response)
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
