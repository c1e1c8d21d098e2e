/*
 * Saves the chosen contact by POSTing its id and the dialog's agent type, then broadcasts
 * SellerInfoChanged and closes the dialog. The request runs on an IO coroutine and its converted
 * result is discarded; only whether await returns matters. If the request or conversion throws,
 * the exception leaves setSellerInfo before the event is sent, so the dialog stays open.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.channel.sendEvent
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import events.SellerInfoChanged
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 设置联系人
 */
suspend fun CoroutineScope.setSellerInfo(
    dialog: AgentContactSelectDialog,
    selectedId: Int
) {
    // Runs under its own SupervisorJob, so a failure reaches this function through await rather
    // than cancelling the calling scope.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postSetSellerInfoRequest("/agent/set_seller_info") {
            param("contact_id", selectedId)
            param("agent_type", dialog.agentType)
        }
    }).await()
    // Sent only after the POST and conversion finish without error.
    sendEvent(SellerInfoChanged())
    dialog.dismissSafe()
}

// POST 请求，结果不使用
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postSetSellerInfoRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Any? {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Any is the target type, so the body is converted without a specific model.
    val response = executeCall(request, buildNullableRequest(Any::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter().onConvert(typeOf<Any?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
