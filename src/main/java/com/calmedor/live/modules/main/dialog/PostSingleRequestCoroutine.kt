/*
 * Sends a POST to the given path in the calling scope and converts the reply into one nullable
 * CompatHelper. The request gets its path, method and tag first, then the caller's block, then any
 * global interceptor, and it is executed before conversion.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postSingleRequest(
  path: String,
  tag: Any? = null,
  block: (BodyRequest.() -> Unit)? = null
): CompatHelper? {
  val request = BodyRequest().also { this.ensureActive() }
  request.setPath(path)
  request.method = Method.POST
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
  // Runs after the defaults are set, so the block can override the path or method before the
  // interceptor sees the request.
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  val response = executeCall(
    request,
    buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
  )
  try {
    return response.request.converter()
      .onConvert<CompatHelper>(typeOf<CompatHelper?>().javaType, response)
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
