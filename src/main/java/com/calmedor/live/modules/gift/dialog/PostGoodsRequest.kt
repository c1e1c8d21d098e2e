/*
 * Posts to the given path and converts the reply into a nullable GoodsModel; GoodsListLoader calls
 * it for the goods-list endpoint. The steps run in a set order: check that the scope is active,
 * set path and method, tag from the coroutine context, apply the caller's block, apply the
 * interceptor, then execute.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.wallet.model.GoodsModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.postGoodsRequest(
    path: String?,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): GoodsModel? {
     val request = BodyRequest().also { this.ensureActive() }
     request.setPath(path)
     request.method = Method.POST
     setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
     // GoodsListLoader uses this block to set the cache mode to WRITE.
     block?.invoke(request)
     NetConfig.requestInterceptor?.interceptor(request)
     val response = executeCall(request, buildNullableRequest(GoodsModel::class.java, request.okHttpRequest, request))
     try {
         // The converter is given the nullable GoodsModel type, matching the nullable return.
         return response.request.converter().onConvert<GoodsModel>(typeOf<GoodsModel?>().javaType, response)
     } catch (e: CancellationException) {
         throw e
     } catch (e: NetException) {
         throw e
     } catch (e: Throwable) {
         // Only failures other than cancellation and network errors are wrapped here, with the
         // response kept for the caller.
         throw ConvertException(response, "An unexpected error occurred in the converter", e)
     }
}
