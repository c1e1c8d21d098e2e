package com.calmedor.live.modules.main.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import e.zi
import http.HttpClient
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.WheelModel

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostRequestCoroutine2(
  path: String,
  tag: Any?,
  block: (HttpClient.RequestBuilder.() -> Unit)?
): WheelModel? {
  val requestBuilder = D_2.WYmAJ(this)
  requestBuilder.path = path
  requestBuilder.method = HttpClient.HttpMethod.POST
  setGroupAndTag(coroutineContext, CoroutineExceptionHandler, requestBuilder, tag)
  // The caller's block runs before the interceptor, so the interceptor sees and can override
  // whatever the block set.
  block?.invoke(requestBuilder)
  (zi.requestInterceptor as ApiRequestInterceptor?)?.interceptor(requestBuilder)
  val clazz = WheelModel::class.java
  val okHttpRequest = requestBuilder.okHttpRequest
  val nullableRequest = buildNullableRequest(clazz, okHttpRequest, requestBuilder)

  val response =
    executeCall(requestBuilder, nullableRequest)
  try {
    return HttpClient.ResponseConverters.converter(response.request)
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
