/*
 * Requests a single CrystalWithdrawalConfigModel by POST. It builds the request on the calling
 * coroutine, runs it with executeCall using a plain class descriptor rather than a list one, and
 * hands the response to the request's converter. The cast keeps the nullable type, so a null from
 * the converter reaches the caller as null.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.model3.CrystalWithdrawalConfigModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Sends a POST request to path and converts the body to a CrystalWithdrawalConfig.
class PostSingleRequest(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {
   @OptIn(ExperimentalStdlibApi::class)
   suspend operator fun CoroutineScope.invoke(): CrystalWithdrawalConfigModel? {
      // ensureActive runs against the calling scope and stops here with CancellationException if
      // that scope was cancelled before setup.
      val request = BodyRequest().also { this.ensureActive() }.apply {
      setPath(this@PostSingleRequest.path)
      method = Method.POST
      setGroupAndTag(this@invoke.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostSingleRequest.tag)
      block?.invoke(this)
      NetConfig.requestInterceptor?.interceptor(this)
   }
      val response = executeCall(request, buildNullableRequest(CrystalWithdrawalConfigModel::class.java, request.okHttpRequest, request))
      // Only CancellationException and NetException escape as they are. Every other throwable from
      // the converter becomes a ConvertException that keeps the response for inspection.
      try {
         return response.request.converter()
            .onConvert(typeOf<CrystalWithdrawalConfigModel?>().javaType, response) as CrystalWithdrawalConfigModel?
      } catch (e: CancellationException) {
         throw e
      } catch (e: NetException) {
         throw e
      } catch (e: Throwable) {
         throw ConvertException(response, "An unexpected error occurred in the converter", e)
      }
   }
}
