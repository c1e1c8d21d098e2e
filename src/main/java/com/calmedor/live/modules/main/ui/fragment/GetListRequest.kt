package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.PopularRoomModel
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import net.NetConfig

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.getListRequest(
  path: String,
  tag: Any?,
  block: (RequestBuilder.() -> Unit)?
): List<PopularRoomModel>? {
  val requestBuilder = D_2.WYmAJ(this)
  requestBuilder.setPath(path)
  requestBuilder.method = HttpMethod.POST
  setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
  // The caller's block runs after the defaults are set, so it can override the path, method or
  // tag.
  block?.invoke(requestBuilder)
  // The global interceptor runs last and sees the caller's parameters.
  requestBuilder.apply { NetConfig.requestInterceptor?.interceptor(this) }
  val call = requestBuilder.okHttpRequest
  val response = executeCall(
    requestBuilder,
    buildNullableKTypeRequest(PopularRoomModel::class.java, KTypeProjection.Companion, List::class.java, call, requestBuilder)
  )
  return try {
    ResponseConverters.converter(response.request)
      .onConvert<List<PopularRoomModel>?>(typeOf<List<PopularRoomModel>?>().javaType, response)
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    // Any other converter failure is wrapped together with the response.
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
