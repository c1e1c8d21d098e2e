/*
 * Returns a suspending block that builds a POST BodyRequest for path, sets group and tag from the
 * coroutine context, and applies the caller's block before the configured request interceptor, so
 * the interceptor sees the caller's changes. The call is then executed and its body converted into
 * a CompatHelper that may be null.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Builds a POST request for the path, runs it and converts the body to a nullable CompatHelper.
@OptIn(ExperimentalStdlibApi::class)
public fun postRequestLambda3(
  path: String,
  tag: Any?,
  block: (BodyRequest.() -> Unit)?
): suspend CoroutineScope.() -> CompatHelper? = {
  val request = BodyRequest().also { this.ensureActive() }
  request.setPath(path)
  request.method = Method.POST
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
  block?.invoke(request)
  val requestInterceptor = NetConfig.requestInterceptor
  if (requestInterceptor != null) {
    (requestInterceptor as ApiRequestInterceptor).interceptor(request)
  }
  val response = executeCall(
    request,
    buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
  )
  try {
    // The converter is taken from the executed request, and asking for the nullable type lets a
    // null result pass the cast.
    response.request.converter()
      .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
  } catch (e: CancellationException) {
    // Rethrown unchanged so that cancelling the coroutine is not reported as a conversion error.
    throw e
  } catch (e: NetException) {
    // Network errors keep their own type.
    throw e
  } catch (e: Throwable) {
    // Any other failure is wrapped in a ConvertException that carries the response.
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
