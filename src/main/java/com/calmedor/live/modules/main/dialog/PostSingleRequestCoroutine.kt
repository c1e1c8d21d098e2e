package com.calmedor.live.modules.main.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import http.Method
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Posts to path and converts the response to a nullable CompatHelper.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postSingleRequest(
  path: String,
  tag: Any? = null,
  block: (RequestBuilder.() -> Unit)? = null
): CompatHelper? {
  val request = D_2.WYmAJ(this)
  request.setPath(path)
  request.method = Method.POST
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
  // The caller's block runs before the global request interceptor, so the interceptor sees the
  // caller's settings.
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  val response = executeCall(
    request,
    buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request)
  )
  try {
    // The converter may return null, matching the nullable return type.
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
