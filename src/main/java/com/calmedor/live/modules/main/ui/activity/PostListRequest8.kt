/*
 * Builds a POST BodyRequest on the caller's coroutine scope, runs it through executeCall, and
 * turns the response into a nullable List<MuteStateModel> using the request's converter. The setup
 * order matters: path and method come first, then group and tag from the coroutine context, then
 * the caller's block, and last the global interceptor, so each later step sees the settings made
 * before it.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.MuteStateModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Sends a POST request to path and converts the body to a list of MuteStateModel.
class PostListRequest8(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {
   @OptIn(ExperimentalStdlibApi::class)
   suspend operator fun CoroutineScope.invoke(): List<MuteStateModel>? {
      // The also step checks the enclosing coroutine scope, not the request. If that coroutine was
      // already cancelled, it throws CancellationException before any setup or network work
      // happens.
      val request = BodyRequest().also { this.ensureActive() }.apply {
      setPath(this@PostListRequest8.path)
      method = Method.POST
      setGroupAndTag(this@invoke.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostListRequest8.tag)
      block?.invoke(this)
      NetConfig.requestInterceptor?.interceptor(this)
   }
      val response = executeCall(request, buildNullableKTypeRequest(MuteStateModel::class.java, KTypeProjection.Companion, List::class.java, request.okHttpRequest, request))
      // Cancellation and NetException pass through unchanged. Any other failure in the converter
      // is wrapped in a ConvertException that carries the response.
      try {
         return response.request.converter()
            .onConvert(typeOf<List<MuteStateModel>?>().javaType, response) as List<MuteStateModel>?
      } catch (e: CancellationException) {
         throw e
      } catch (e: NetException) {
         throw e
      } catch (e: Throwable) {
         throw ConvertException(response, "An unexpected error occurred in the converter", e)
      }
   }
}
