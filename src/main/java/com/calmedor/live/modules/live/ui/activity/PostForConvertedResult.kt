/*
 * Sends a POST request to a fixed path and converts the response into a GameRoundModel. The
 * request gets its path and method, is grouped and tagged from the caller's coroutine context, is
 * adjusted by the optional block, then passes through the global request interceptor before it is
 * executed. Cancellation and network exceptions from conversion are rethrown unchanged; any other
 * failure is wrapped in a ConvertException carrying the response.
 */
package com.calmedor.live.modules.live.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.room.model.GameRoundModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
class PostForConvertedResult(private val path: String, private val tag: Any?, private val block: ((BodyRequest.() -> Unit)?)) {
    suspend operator fun invoke(scope: CoroutineScope): GameRoundModel {
        // Checks for cancellation before any setup, so a cancelled scope throws instead of
        // building a request.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
        // The block runs after path and method are set, so it can override them, and before the
        // interceptor sees the request.
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        // Any installed interceptor is cast to ApiRequestInterceptor, so an interceptor of another
        // type throws ClassCastException here.
        if (interceptor != null) (interceptor as ApiRequestInterceptor).interceptor(request)
        val response = executeCall(request, buildNonNullRequest(GameRoundModel::class.java, request.okHttpRequest, request))
        return try {
            // The non-null type goes to the converter and the result is cast, so a null result
            // fails the cast and ends up wrapped as a ConvertException by the last catch.
            response.request.converter().onConvert<GameRoundModel>(typeOf<GameRoundModel>().javaType, response) as GameRoundModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
