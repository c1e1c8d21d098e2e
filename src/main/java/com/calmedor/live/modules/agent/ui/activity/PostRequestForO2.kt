package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.AgentStaffModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * Posts a request to the given path and converts the response into a nullable AgentStaffModel,
 * whose list loadRechargeStaffPage reads. Steps run in order: path and POST method, then group and
 * tag from the coroutine context, then the caller's block, then the global interceptor, so
 * parameters added in the block are already present when the interceptor runs.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestForO2(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): AgentStaffModel? {
    // Throws CancellationException before building anything if the scope is already cancelled.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // Only an ApiRequestInterceptor is accepted; any other configured type fails the cast.
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(request, buildNullableRequest(AgentStaffModel::class.java, request.okHttpRequest, request))
    // Cancellation and network errors pass through; any other converter failure is wrapped.
    return try {
        // typeOf gives the nullable model's Java type for the converter.
        response.request.converter().onConvert(typeOf<AgentStaffModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
