/*
 * Sends one POST request to the given path and decodes the response into a ChatSettingModel. The
 * builder is set up first, then executed through the shared api helpers, and then decoded by the
 * request's own converter. Every failure surfaces as an exception, never as a null result.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.live.model.ChatSettingModel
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

class ChatSettingRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): ChatSettingModel {
        // ensureActive runs before any setup, so a scope that is already cancelled throws and no
        // request is built.
        val builder = BodyRequest().also { scope.ensureActive() }.apply {
            setPath(path)
            setMethod(Method.POST)
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, this, tag)
            // The caller's block runs after path and method are set, and before the global
            // interceptor, so the interceptor sees the caller's parameters.
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }

        val complianceRequest = buildNonNullRequest(ChatSettingModel::class.java, builder.okHttpRequest, builder)
        val response = executeCall(builder, complianceRequest)

        return try {
            // A null from the converter becomes a NullPointerException, which the last catch then
            // wraps in ConvertException.
            response.request.converter()
                .onConvert<ChatSettingModel>(typeOf<ChatSettingModel>().javaType, response)
                ?: throw NullPointerException("null cannot be cast to non-null type com.calmedor.live.modules.live.model.ChatSettingModel")
        } catch (e: CancellationException) {
            // Cancellation and network errors pass through unchanged; any other throwable is
            // reported as a conversion failure of this response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
