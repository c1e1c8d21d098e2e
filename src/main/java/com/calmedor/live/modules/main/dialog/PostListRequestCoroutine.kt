/*
 * Sends a POST to the given path inside the calling coroutine scope and converts the reply into a
 * nullable list of SelectQuestion. The request is built, given its group and tag, changed by the
 * caller's block, passed to any global request interceptor and then executed, and only after that
 * does the converter turn the response into the result.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.chat.model2.SelectQuestion
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postListRequest(
  path: String,
  tag: Any? = null,
  block: (BodyRequest.() -> Unit)? = null
): List<SelectQuestion>? {
  // Checks that the scope is still active before any work, throwing CancellationException if it
  // has been cancelled.
  val request = BodyRequest().also { this.ensureActive() }
  request.setPath(path)
  request.method = Method.POST
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  val response = executeCall(
    request,
    buildNullableKTypeRequest(
      SelectQuestion::class.java,
      KTypeProjection.Companion,
      List::class.java,
      request.okHttpRequest,
      request
    )
  )
  try {
    return response.request.converter()
      .onConvert<List<SelectQuestion>>(typeOf<List<SelectQuestion>?>().javaType, response)
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
