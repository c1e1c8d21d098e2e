/*
 * Fetches the goods list from /pay/goodsList and hands the converted model, which may be null, to
 * the WalletRechargeDialog. The request is built and sent inside an async block on the IO
 * dispatcher. Path, POST method, group and cache mode are applied, and the type parameter is set,
 * before the global interceptor runs. The caller suspends on the wrapped deferred until the model
 * arrives. Converter failures other than cancellation and network errors are rewrapped as
 * ConvertException.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.wallet.model.GoodsModel
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

// Loads the goods list with a POST request and hands the result to the dialog.
class GoodsListLoader2(private val dialog: WalletRechargeDialog) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // The added SupervisorJob becomes the parent of this async in place of the scope's job. A
        // failure here therefore does not cancel the scope, and cancelling the scope does not by
        // itself cancel the request. Any error still reaches the caller through await.
        val goodsListJob = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            val request = BodyRequest().also { this.ensureActive() }
            request.setPath("/pay/goodsList")
            request.method = Method.POST
            // The tag is null here, unlike the Post request classes, which pass the tag given to
            // their constructor.
            setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
            // Runs before the interceptor, so the interceptor already sees the cache mode and the
            // type parameter.
            request.configureGoodsRequest()
            val requestInterceptor = NetConfig.requestInterceptor
            // Only an ApiRequestInterceptor is accepted; any other interceptor type set in
            // NetConfig makes this cast throw ClassCastException.
            if (requestInterceptor != null) {
                (requestInterceptor as ApiRequestInterceptor).interceptor(request)
            }
            val response = executeCall(request, buildNullableRequest(GoodsModel::class.java, request.okHttpRequest, request))
            try {
                response.request.converter()
                    .onConvert<GoodsModel?>(typeOf<GoodsModel?>().javaType, response) as GoodsModel?
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        })
        // await rethrows whatever the async block threw, so setGoodsList is reached only on
        // success.
        val model = goodsListJob.await()
        dialog.setGoodsList(model)
    }
}

/**
 * Shared setup for the goods request, applied to the request before it is sent.
 */
internal fun BodyRequest.configureGoodsRequest() {
    cacheMode = CacheMode.WRITE
    param("type", 1)
}
