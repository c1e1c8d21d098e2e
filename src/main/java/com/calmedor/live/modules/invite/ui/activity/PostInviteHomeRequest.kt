package com.calmedor.live.modules.invite.ui.activity

import agent.rebate.AgentProfile
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import network.NetworkConfig

class PostInviteHomeRequest(private val path: String, private val tag: Any?, private val block: (RequestBuilder.() -> Unit)?) {
    suspend fun request(scope: CoroutineScope): AgentProfile {
        val builder = D_2.WYmAJ(scope)
        builder.path = path
        builder.method = HttpMethod.POST
        // Group and tag are set before block, and the interceptor runs last, after block has
        // edited the builder.
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
        block?.invoke(builder)
        (NetworkConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(builder)
        val response = executeCall(
            builder,
            buildNonNullRequest(AgentProfile::class.java, builder.okHttpRequest, builder)
        )
        try {
            // A null conversion result fails this non-null cast. That error reaches the last catch
            // and becomes a ConvertException.
            @Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
            return ResponseConverters.converter(response.request).onConvert(
                typeOf<AgentProfile>().javaType, response
            ) as AgentProfile
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown as they are. Only other failures get
            // wrapped.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
