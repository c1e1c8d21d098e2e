/*
 * Builds a POST BodyRequest, runs it through executeCall and converts the response into a nullable
 * WalletModel with the request's own converter. Before building, the request checks that the
 * coroutine is still active. It then takes the path, the group and tag from the coroutine context,
 * the caller's block, and finally the global interceptor, so the interceptor sees the caller's
 * changes.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.model3.WalletModel
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): WalletModel? {
        val request = BodyRequest().also { this.ensureActive() }.apply {
            setPath(path)
            method = Method.POST
            setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        // 发起网络请求
        val call = executeCall(request, buildNullableRequest(WalletModel::class.java, request.okHttpRequest, request))
        // Cancellation and NetException propagate unchanged. Any other converter failure is
        // wrapped in a ConvertException tied to the call.
        return try {
            // 获取响应结果并进行转换
            call.request.converter()
                .onConvert(typeOf<WalletModel?>().javaType, call)
        } catch (e: CancellationException) {
            // 捕获异常
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(call, "An unexpected error occurred in the converter", e)
        }

}
