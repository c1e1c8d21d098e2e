/*
 * Builds a POST BodyRequest for the given path and converts the response into a nullable
 * GuildDataSummary. The caller's block and any global request interceptor modify the request
 * before executeCall sends it. Converter errors are then rethrown in a uniform way.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.GuildDataSummary
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestLambda(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend CoroutineScope.() -> GuildDataSummary? {
    override suspend fun invoke(scope: CoroutineScope): GuildDataSummary? {
        // ensureActive throws if the scope is already cancelled, so a cancelled caller never
        // builds or sends the request.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            setPath(path)
            setMethod(Method.POST)
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            block?.invoke(this)
            // Runs after the caller's block, so the interceptor sees the final path, tag and
            // params.
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response =
            executeCall(request, buildNullableRequest(GuildDataSummary::class.java, request.okHttpRequest, request))
        return try {
            response.request.converter().onConvert(
                typeOf<GuildDataSummary?>().javaType,
                response
            ) as GuildDataSummary?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (throwable: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
