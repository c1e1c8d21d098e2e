/*
 * Performs a POST request whose response is converted into a WeekRankModel. invoke builds a
 * BodyRequest for the given path, attaches the coroutine's exception handler and the tag, applies
 * the caller's optional block, and runs the global request interceptor. It then executes the call
 * and passes the response through the request's converter, wrapping unexpected converter failures
 * in ConvertException.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.chat.model2.WeekRankModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestCoroutine4(
    private val path: String,
    private val tag : Any?,
    private val block: (BodyRequest.() -> Unit)? = null
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.invoke(): WeekRankModel {
        // ensureActive throws if the scope is already cancelled, so a cancelled caller never
        // builds or sends a request.
        val request = BodyRequest().also { this.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(
            this.coroutineContext,
            CoroutineExceptionHandler.Key,
            request,
            tag
        )
        // The caller's block runs before the interceptor, so the interceptor sees the final path,
        // params and body.
        block?.invoke(request)

        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(request)

        val response = executeCall(
            request,
            buildNonNullRequest(WeekRankModel::class.java, request.okHttpRequest, request)
        )
        try {
            return response.request.converter()
                .onConvert(typeOf<WeekRankModel>().javaType, response) as WeekRankModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        }catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
