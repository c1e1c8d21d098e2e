/*
 * Posts to the stored path and converts the response into a VodSignatureModel that may not be
 * null. The request is set up in the same order as the other request classes: scope check, path
 * and method, group and tag, caller block, then the interceptor. Cancellation and network
 * exceptions propagate untouched, and other failures become a ConvertException.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.VodSignatureModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** POSTs to [path] and converts the response body to a non-null VOD signature. */
internal class VodSignatureRequest(
  private var path: String,
  private var tag: Any?,
  private var block: (BodyRequest.() -> Unit)?,
) {
  @OptIn(ExperimentalStdlibApi::class)
  public suspend operator fun invoke(
    scope: CoroutineScope,
  ): VodSignatureModel {
    val request = BodyRequest().also { scope.ensureActive() }
    request.path = path
    request.method = Method.POST
    scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    // The block sees path and method already set and may override them before the interceptor
    // runs.
    block?.invoke(request)
		(NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val response = executeCall(request, buildNonNullRequest(VodSignatureModel::class.java, request.okHttpRequest, request))
    try {
      // If the converter yields null, the non-null cast throws a NullPointerException, which the
      // last catch wraps into a ConvertException.
      return response.request.converter()
        .onConvert<VodSignatureModel>(typeOf<VodSignatureModel>().javaType, response) as VodSignatureModel
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
  }
}
