/*
 * Builds and sends the same POST as postRelationHomeRequest but decodes the body as an ApiResponse
 * envelope around a nullable RelationHomeModel. Callers such as loadIntimateHomeCoroutine then
 * read its code, message and data. The order of tagging, caller block, interceptor, call and
 * conversion is the same.
 */
package com.calmedor.live.modules.cp.ui.activity

import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.cp.model.RelationHomeModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.postRelationHomeResponseRequest(
  path: String,
  tag: Any? = null,
  noinline block: (BodyRequest.() -> Unit)? = null,
): ApiResponse<RelationHomeModel?> {
  // Checking the scope first avoids sending a request for a coroutine that is already cancelled.
  val request = BodyRequest().also { this.ensureActive() }
  request.setPath(path)
  request.method = Method.POST
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
  block?.invoke(request)
  val requestInterceptor = NetConfig.requestInterceptor
  if (requestInterceptor != null) {
    (requestInterceptor as ApiRequestInterceptor).interceptor(request)
  }
  // The expected type goes to executeCall in parts, with RelationHomeModel as the inner type and
  // ApiResponse as the outer class.
  val response: Response = executeCall(
    request,
    buildKTypeNullableRequest(
      RelationHomeModel::class.java,
      KTypeProjection.Companion,
      ApiResponse::class.java,
      request.okHttpRequest,
      request
    )
  )
  return try {
    // Generics are erased at runtime, so the cast checks only that the result is an ApiResponse.
    response.request.converter()
      .onConvert<ApiResponse<RelationHomeModel?>>(
        typeOf<ApiResponse<RelationHomeModel?>>().javaType,
        response
      ) as ApiResponse<RelationHomeModel?>
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
