/*
 * Sends a POST to a path and decodes the body as a nullable RelationHomeModel. The request is
 * built, tagged from the coroutine context, shaped by the caller's block and passed through the
 * global interceptor, in that order, before executeCall runs it and the configured converter
 * decodes the response.
 */
package com.calmedor.live.modules.cp.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.postRelationHomeRequest(
  path: String,
  tag: Any? = null,
  noinline block: (BodyRequest.() -> Unit)? = null,
): RelationHomeModel? {
  // ensureActive throws CancellationException if the scope is already cancelled, so nothing is
  // built or sent.
  val request = BodyRequest().also { this.ensureActive() }
  request.setPath(path)
  request.method = Method.POST
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
  block?.invoke(request)
  // The interceptor runs after the caller's block and sees its parameters; the cast throws
  // ClassCastException for any other interceptor type.
  val requestInterceptor = NetConfig.requestInterceptor
  if (requestInterceptor != null) {
    (requestInterceptor as ApiRequestInterceptor).interceptor(request)
  }
  val response: Response = executeCall(
    request,
    buildNullableRequest(RelationHomeModel::class.java, request.okHttpRequest, request)
  )
  // Cancellation and NetException pass through unchanged; other converter failures become
  // ConvertException carrying the response.
  return try {
    response.request.converter()
      .onConvert<RelationHomeModel?>(typeOf<RelationHomeModel?>().javaType, response)
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
