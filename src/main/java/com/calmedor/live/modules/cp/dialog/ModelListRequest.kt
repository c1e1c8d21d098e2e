/*
 * Sends a POST to the given path inside the calling coroutine scope and converts the response into
 * a list of TaskModel. The request is set up in a fixed order: a cancellation check, then the path
 * and POST method, then a group and tag taken from the scope's context, then the caller's block,
 * and last the global request interceptor. Because the interceptor runs last, it sees every
 * parameter the block added.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import kotlinx.coroutines.ensureActive
import app.task.TaskModel

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.postTaskModelList(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?,
): List<TaskModel> {
    val scope = this
    // ensureActive throws if the scope is already cancelled, so no request is built or sent for a
    // dead scope.
    val request = BodyRequest().also { scope.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            TaskModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Cancellation and network exceptions pass through unchanged. Any other failure, including a
    // null result that fails the non-null List cast, becomes a ConvertException carrying the
    // response.
    try {
        return response.request.converter()
            .onConvert<Any?>(typeOf<List<TaskModel>?>().javaType, response) as List<TaskModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
