/*
 * Posts to the given path and converts the response into a nullable list of UserProfile. The order
 * is fixed: the builder gets path, POST, group and tag, then the caller's block runs, then the
 * global interceptor. After that, executeCall performs the request and the converter turns the
 * body into the list.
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
import model.UserProfile
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

object PostListRequest3 {
  @OptIn(ExperimentalStdlibApi::class)
  suspend fun CoroutineScope.fetch(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): List<UserProfile>? {
    // The cancellation check runs when the builder is created, so nothing is configured for a
    // cancelled scope.
    val requestBuilder = BodyRequest().also { this.ensureActive() }
    requestBuilder.path = path
    requestBuilder.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    block?.invoke(requestBuilder)
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(requestBuilder)
    val okHttpRequest = requestBuilder.okHttpRequest

    // The builder and the result of buildNullableKTypeRequest for List<UserProfile>? go to
    // executeCall, which yields the response.
    val response = executeCall(
      requestBuilder,
      buildNullableKTypeRequest(UserProfile::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, requestBuilder)
    )
    // Only errors other than cancellation and NetException get wrapped, as ConvertException
    // carrying the response.
    try {
      return response.request.converter().onConvert(typeOf<List<UserProfile>?>().javaType, response) as List<UserProfile>?
    } catch (error: CancellationException) {
      throw error
    } catch (error: NetException) {
      throw error
    } catch (error: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", error)
    }
  }

}
