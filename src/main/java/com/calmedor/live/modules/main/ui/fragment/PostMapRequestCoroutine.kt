package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.UserDressModel
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.RequestTypeHelper
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Sends a POST request to [path] and converts the response to a nullable map of [UserDressModel] by key. */
class PostMapRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (RequestBuilder.() -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(scope: CoroutineScope): Map<String, UserDressModel>? {
        val request = D_2.WYmAJ(scope).apply {
            path = this@PostMapRequestCoroutine.path
            method = HttpMethod.POST
        }.also {
            scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, it, tag)
            block?.invoke(it)
            NetConfig.requestInterceptor?.interceptor(it)
        }
        // This must be set before buildRequest(), and it must match the type passed to onConvert
        // below.
        RequestTypeHelper.setKType(request.okHttpRequest, typeOf<Map<String, UserDressModel>?>())
        val response = executeCall(request, request.buildRequest())
        // Only unexpected converter errors are wrapped. Cancellation and network failures
        // propagate unchanged.
        try {
            return ResponseConverters.converter(response.request).onConvert(typeOf<Map<String, UserDressModel>?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
