/*
 * Performs a POST whose body is converted into a nullable list of PopularRoomModel. Path, method,
 * group and tag are set first. Then the caller's block runs, then the app's global interceptor, so
 * the interceptor sees the caller's changes. The call is executed through executeCall, and the
 * response is converted in this method.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.PopularRoomModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

object PostEntityListRequest2 {
  @OptIn(ExperimentalStdlibApi::class)
  suspend fun CoroutineScope.fetch(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): List<PopularRoomModel>? {
    // ensureActive runs as the builder is created, so a cancelled scope throws before any setup.
    val requestBuilder = BodyRequest().also { this.ensureActive() }
    requestBuilder.path = path
    requestBuilder.method = Method.POST
    // setGroupAndTag receives the scope's context, the handler key and the tag; the caller's block
    // runs only afterwards.
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    block?.invoke(requestBuilder)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(requestBuilder)
    val okHttpRequest = requestBuilder.okHttpRequest

    // buildNullableKTypeRequest is given the element class and List class for the
    // List<PopularRoomModel>? result, and executeCall then returns the response.
    val response = executeCall(
      requestBuilder,
      buildNullableKTypeRequest(PopularRoomModel::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, requestBuilder)
    )
    // Cancellation and NetException are rethrown as they are; any other converter error is wrapped
    // in ConvertException with the response attached.
    try {
      return response.request.converter().onConvert(typeOf<List<PopularRoomModel>?>().javaType, response) as List<PopularRoomModel>?
    } catch (error: CancellationException) {
      throw error
    } catch (error: NetException) {
      throw error
    } catch (error: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", error)
    }
  }

}
