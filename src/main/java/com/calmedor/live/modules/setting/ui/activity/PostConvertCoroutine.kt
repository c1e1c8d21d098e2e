/*
 * Sends a POST to path and converts the response into a nullable RankTabModels. The request is
 * built step by step, then executed, then converted. Cancellation and network exceptions from the
 * converter propagate unchanged, and any other throwable is wrapped in a ConvertException that
 * carries the response.
 */
package com.calmedor.live.modules.setting.ui.activity

import app.compat.RankTabModels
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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postConvertRequest(path: String?, tag: Any?, block: (BodyRequest.() -> Unit)?): RankTabModels? {
  //region REQUEST_BUILDING
  val request = BodyRequest().also { this.ensureActive() }
  // Path and method are set before the caller's block runs, so the block can still override either
  // one.
  request.setPath(path)
  request.setMethod(Method.POST)
  this.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
  // A null block leaves the request as built so far.
  block?.invoke(request)
  // The global interceptor runs last and sees everything the block set. When no interceptor is
  // configured, this step is skipped.
  NetConfig.requestInterceptor?.interceptor(request)
  //endregion
  val response = request.executeCall(buildNullableRequest(RankTabModels::class.java, request.okHttpRequest, request))
  // Converter failures other than cancellation and network errors are wrapped
  try {
      return response.request.converter().onConvert<RankTabModels>(typeOf<RankTabModels?>().javaType, response)
  } catch (e: CancellationException) {
      throw e
  } catch (e: NetException) {
      throw e
  } catch (e: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
