/*
 * Implements a suspend function that builds a POST request for a fixed path, runs it and turns the
 * response into a GuildMemberPage. The request is configured in a set order: path and method, then
 * group and tag from the calling scope, then the caller's optional block, then the global request
 * interceptor. Converter failures other than cancellation and network errors are wrapped in a
 * ConvertException that carries the response.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import guild.model.GuildMemberPage
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * Builds and executes a POST request and converts the response into a [GuildMemberPage].
 */
class ApiPostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> GuildMemberPage {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): GuildMemberPage {
        // ensureActive throws if the scope is already cancelled, so no request is built for a
        // caller that has gone away.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // The interceptor runs after the caller's block, so it sees every parameter the block
        // added.
        requestInterceptor?.interceptor(request)
        val response = executeCall(request, buildNonNullRequest(GuildMemberPage::class.java, request.okHttpRequest, request))
        try {
            // typeOf gives the full Java Type of GuildMemberPage for the converter, which needs
            // the opt-in declared above.
            val result: Any? = response.request.converter().onConvert(typeOf<GuildMemberPage>().javaType, response)
            return result as GuildMemberPage
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown unchanged so the coroutine still stops normally.
            throw cancel
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
