package com.calmedor.live.modules.live.dialog

import HttpKit.CallbackResult
import HttpKit.HttpConverters
import HttpKit.HttpMethod
import NetSettings.AppNetConfig
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import models.ResultModel

/** Builds and executes a POST request, converting the response body. */
class PostRequestCoroutine2(
    private val path: String,
    private val tag: Any?,
    private val block: ((CallbackResult) -> Unit)?,
) : suspend (CoroutineScope) -> ResultModel? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ResultModel? {
        val callbackResult: CallbackResult = D_2.WYmAJ(scope)
        callbackResult.setPath(path)
        callbackResult.method = HttpMethod.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, callbackResult, tag)
        // Runs after path and method are set, so the caller's block can add parameters or override
        // them.
        block?.invoke(callbackResult)
        // The global interceptor runs last and sees the request as the caller left it.
        AppNetConfig.requestInterceptor?.interceptor(callbackResult)
        val response = executeCall(
            callbackResult,
            buildNullableRequest(ResultModel::class.java, callbackResult.okHttpRequest, callbackResult),
        )
        try {
            // The converter is picked from the request and may return null, which is passed
            // through.
            val result: ResultModel? = HttpConverters.converter(response.request)
                .onConvert(typeOf<ResultModel?>().javaType, response)
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
