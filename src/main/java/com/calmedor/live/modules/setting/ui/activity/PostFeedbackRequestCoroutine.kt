/*
 * Has the same build, execute and convert sequence as the RankTabModels POST helper, with Any as
 * the target type. Path, method, group and tag are applied first, then the caller's block, then
 * the global interceptor, so later steps override earlier ones. The exception handling is also the
 * same: only converter errors that are neither cancellation nor network exceptions become a
 * ConvertException.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST to path and converts the response to Any, which may be null.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postFeedbackRequest(path: String?, tag: Any?, block: (BodyRequest.() -> Unit)?): Any? {
  //region REQUEST_BUILDING
  val request = BodyRequest().also { this.ensureActive() }
  request.setPath(path)
  request.setMethod(Method.POST)
  // The coroutine context supplies the group, and the tag is attached here before the block can
  // change it.
  this.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  //endregion
  val response = request.executeCall(buildNullableRequest(Any::class.java, request.okHttpRequest, request))
  // Converter failures other than cancellation and network errors are wrapped
  try {
      return response.request.converter().onConvert<Any>(typeOf<Any?>().javaType, response)
  } catch (e: CancellationException) {
      throw e
  } catch (e: NetException) {
      throw e
  } catch (e: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
