package com.calmedor.live.modules.live.dialog

import app.user2.ApiResponse
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import common.ApiResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import net.BaseRequest
import net.HttpMethod
import net.converter
import netconfig.AppNetConfig

@OptIn(ExperimentalStdlibApi::class)
class PostWrappedRequest(private val path: String, private val tag: Any?,private val block: (BaseRequest.() -> Unit)?) {


    suspend fun invoke(scope: CoroutineScope): ApiResponse<ApiResult?> {
        val param = D_2.WYmAJ(scope).apply {
            this.path = this@PostWrappedRequest.path
            this.method = HttpMethod.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostWrappedRequest.tag)
            this@PostWrappedRequest.block?.invoke(this)
            val wrappedRequestHandler = AppNetConfig.requestInterceptor
            if (wrappedRequestHandler != null) {
                wrappedRequestHandler.interceptor(this)
            }
        }
        val response = executeCall(
            param,
            buildKTypeNullableRequest(ApiResult::class.java, KTypeProjection.Companion, ApiResponse::class.java, param.okHttpRequest, param)
        )
        return try {
            response.request.converter()
                .onConvert<ApiResponse<ApiResult?>>(typeOf<ApiResponse<ApiResult?>>().javaType, response) as ApiResponse<ApiResult?>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
