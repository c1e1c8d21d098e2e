/*
 * Builds and runs a POST request for the given path, then converts the response into a
 * NicknameInfo or null. The request is configured in a fixed order: path and method first, then
 * group and tag from the calling coroutine context, then the caller's block, and last the app's
 * ApiRequestInterceptor if one is installed, so the interceptor sees the caller's parameters.
 * Converter failures other than cancellation and NetException are wrapped in ConvertException
 * together with the response.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import app.model.NicknameInfo
import com.drake.net.NetConfig
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

class PostRequestCoroutine3(
  private val path: String,
  private val tag: Any?,
  private val block: (BodyRequest.() -> Unit)?,
) {
  suspend fun execute(scope: CoroutineScope): NicknameInfo? {
    // Checks for cancellation before any work, so a cancelled scope throws before the request is
    // built.
    val request = BodyRequest().also { scope.ensureActive() }.apply {
      setPath(this@PostRequestCoroutine3.path)
      setMethod(Method.POST)
      setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostRequestCoroutine3.tag)
      block?.invoke(this)
      (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(
      NicknameInfo::class.java,
      request.okHttpRequest,
      request
    ))
    return try {
      // The nullable type is passed to the converter, so a null result is returned as null rather
      // than treated as an error.
      response.request.converter().onConvert(typeOf<NicknameInfo?>().javaType, response) as NicknameInfo?
    } catch (e: CancellationException) {
      // Cancellation and NetException are rethrown unchanged, so cancellation still propagates and
      // network errors keep their own type instead of being wrapped.
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
  }
}
