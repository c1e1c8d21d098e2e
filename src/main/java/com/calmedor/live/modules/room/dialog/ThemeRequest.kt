/*
 * Sends a POST to the stored path and turns the body into a nullable RoomThemeModel.Theme. Setup
 * runs in a fixed order: cancellation check, then path and method, group and tag from the
 * coroutine context, the caller's block and finally the app interceptor. CancellationException and
 * NetException are rethrown as they are, and any other throwable from the converter becomes a
 * ConvertException holding the response.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.room.model.RoomThemeModel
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

/** POSTs to [path] and converts the response body to a nullable theme. */
internal class ThemeRequest(
  private var path: String,
  private var tag: Any?,
  private var block: (BodyRequest.() -> Unit)?,
) {
  @OptIn(ExperimentalStdlibApi::class)
  public suspend operator fun invoke(
    scope: CoroutineScope,
  ): com.calmedor.live.modules.room.model.RoomThemeModel.Theme? {
    // Checking the scope first means a cancelled caller fails here before any request object is
    // configured or sent.
    val request = BodyRequest().also { scope.ensureActive() }
    request.path = path
    request.method = Method.POST
    scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
    // Running the block before the interceptor lets the interceptor act on whatever the block
    // changed, including the path or method.
    block?.invoke(request)
		(NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(RoomThemeModel.Theme::class.java, request.okHttpRequest, request))
    try {
      return response.request.converter()
        .onConvert<RoomThemeModel.Theme>(typeOf<RoomThemeModel.Theme?>().javaType, response)
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
  }
}
