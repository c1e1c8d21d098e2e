/*
 * Sends a POST to the given path and converts the reply into an ApiResponse wrapping a nullable
 * LuckyDrawResult. The request is built and then tagged from the coroutine's context. After that
 * the caller's block adjusts it and the global interceptor, if one is set, processes it before it
 * runs. The response goes through the request's converter.
 */
package com.calmedor.live.modules.gift.dialog

import app.user2.ApiResponse
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.gift.LuckyDrawResult
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.postGiveRequest(
    path: String?,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ApiResponse<LuckyDrawResult?> {
   // ensureActive throws if the scope is already cancelled, so a cancelled caller never builds or
   // sends the request.
   val request = BodyRequest().also { this.ensureActive() }
   request.setPath(path)
   request.method = Method.POST
   setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
   // The caller's block runs before the interceptor, so the interceptor sees the caller's changes.
   block?.invoke(request)
   NetConfig.requestInterceptor?.interceptor(request)
   val response = executeCall(
       request,
       buildKTypeNullableRequest(LuckyDrawResult::class.java, KTypeProjection, ApiResponse::class.java, request.okHttpRequest, request)
   )
   // Cancellation and network exceptions pass through unchanged. Any other failure in the
   // converter is rethrown as a ConvertException that carries the response.
   try {
       return response.request.converter()
           .onConvert<ApiResponse<LuckyDrawResult?>>(typeOf<ApiResponse<LuckyDrawResult?>>().javaType, response) as ApiResponse<LuckyDrawResult?>
   } catch (e: CancellationException) {
       throw e
   } catch (e: NetException) {
       throw e
   } catch (e: Throwable) {
       throw ConvertException(response, "An unexpected error occurred in the converter", e)
   }
}
