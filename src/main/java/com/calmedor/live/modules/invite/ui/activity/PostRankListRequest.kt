/*
 * Posts to the given path and converts the reply into a nullable list of DailyIncome. It follows
 * the same steps as the AgentProfile request: build the BodyRequest, tag it from the coroutine
 * context, apply the caller's block and then the ApiRequestInterceptor, execute, and convert.
 */
package com.calmedor.live.modules.invite.ui.activity

import agent.rebate.DailyIncome
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRankListRequest(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {
    suspend fun request(scope: CoroutineScope): List<DailyIncome>? {
        // Cancellation is checked before anything is built.
        val builder = BodyRequest().also { scope.ensureActive() }
        builder.path = path
        builder.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
        block?.invoke(builder)
        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(builder)
        val request = builder.okHttpRequest
        // The call is built from the element class DailyIncome and the container class List,
        // matching the List<DailyIncome>? type used for conversion.
        val response = executeCall(
            builder,
            buildNullableKTypeRequest(DailyIncome::class.java, KTypeProjection.Companion, List::class.java, request, builder)
        )
        // A null conversion result is returned as null, not as an empty list. Cancellation and
        // NetException propagate unchanged, and other errors become a ConvertException holding the
        // response.
        try {
            @Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
            return response.request.converter().onConvert(
                typeOf<List<DailyIncome>?>().javaType, response
            ) as List<DailyIncome>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
