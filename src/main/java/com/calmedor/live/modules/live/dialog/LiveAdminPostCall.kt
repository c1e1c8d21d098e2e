/*
 * Sends a POST request from a coroutine and converts the body to a non-null RoomAdminListModel.
 * The block runs before the global interceptor, which can adjust or override anything the caller
 * set. Converter errors that are neither cancellation nor NetException are rethrown as
 * ConvertException carrying the response.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.live.model.RoomAdminListModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.liveAdminPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): RoomAdminListModel {
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        setMethod(Method.POST)
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNonNullRequest(RoomAdminListModel::class.java, request.okHttpRequest, request))
    try {
        // If the converter yields null, the non-null cast throws NullPointerException, which the
        // last catch wraps in ConvertException rather than letting it escape.
        return response.request.converter()
            .onConvert<Any?>(typeOf<RoomAdminListModel>().javaType, response) as RoomAdminListModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
