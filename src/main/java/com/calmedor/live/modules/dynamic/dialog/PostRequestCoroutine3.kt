/*
 * Sends a POST to path and converts the response into a ContactsModel. The request is built in
 * order: a cancellation check, path and method, group and tag from the coroutine context, the
 * caller's block, then the global request interceptor. Each later step can therefore change what
 * earlier ones set. Conversion failures other than cancellation or NetException are wrapped in a
 * ConvertException that carries the response.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.ContactsModel
import com.drake.net.NetConfig
import kotlinx.coroutines.ensureActive

/**
 * 联系人协程
 */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postRequestCoroutine3(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ContactsModel {
    // ensureActive throws if the scope is already cancelled, so nothing is built or sent.
    return BodyRequest().also { this@postRequestCoroutine3.ensureActive() }
        .apply {
            this.path = path
            this.method = Method.POST
            setGroupAndTag(
                this@postRequestCoroutine3.coroutineContext,
                CoroutineExceptionHandler,
                this,
                tag
            )
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }.let {
            val response = executeCall(
                it,
                buildNonNullRequest(
                    ContactsModel::class.java,
                    it.okHttpRequest,
                    it
                )
            )
            // The cast sits inside the try, so a converter that returns another type also ends as
            // a ConvertException.
            try {
                response.request.converter()
                    .onConvert(typeOf<ContactsModel>().javaType, response) as ContactsModel
            } catch (e: CancellationException) {
                // Rethrown unchanged so cancellation is not reported as a conversion error.
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
}
