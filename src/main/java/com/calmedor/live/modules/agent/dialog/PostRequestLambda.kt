package com.calmedor.live.modules.agent.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.agent.model.AgentStaffModel
import network.NetSettings
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.PostRequestLambda(path: String, tag: Any? = null, block: ((RequestBuilder) -> Unit)? = null): AgentStaffModel? {
    val request = D_2.WYmAJ(this)
    request.path = path
    request.method = HttpMethod.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    // The caller's block runs after the method and tag are set, so it can override them, and
    // before the interceptor, which then sees the final request.
    if (block != null) block.invoke(request)
    (NetSettings.requestInterceptor as ApiRequestInterceptor?)?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(AgentStaffModel::class.java, request.okHttpRequest, request))
    return try {
        // The cast is to a nullable type, so a null from the converter is returned as null.
        ResponseConverters.converter(response.request)
            .onConvert(typeOf<AgentStaffModel?>().javaType, response) as AgentStaffModel?
    } catch (throwable: CancellationException) {
        // Cancellation is rethrown unchanged so the coroutine cancels normally rather than
        // reporting a conversion failure.
        throw throwable
    } catch (throwable: NetException) {
        // Network errors keep their own type; only other converter failures are wrapped together
        // with the response.
        throw throwable
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
