package com.calmedor.live.modules.dynamic.ui.activity

import HM.a8ir6r4
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.comment.Comment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * POSTs to [path] and converts the response to a [Comment].
 */
class TypedPostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (a8ir6r4.() -> Unit)?
) {
    suspend fun execute(scope: CoroutineScope): Comment? {
        val httpRequest = D_2.WYmAJ(scope)
        httpRequest.path = path
        // The method is set before block runs, so block can add params to a POST request.
        httpRequest.method = HM.SJCDdv.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, httpRequest, tag)
        block?.invoke(httpRequest)
        // The global interceptor runs after block, so it sees every param block added.
        e.zi.requestInterceptor?.interceptor(httpRequest)
        val response = executeCall(
            httpRequest,
            buildNullableRequest(Comment::class.java, httpRequest.okHttpRequest, httpRequest)
        )
        // Cancellation and NetException are rethrown unchanged so coroutine cancellation still
        // works. Any other converter failure is wrapped in ConvertException, which carries the
        // response.
        try {
            return HM.iAXGuER.converter(response.request).onConvert(typeOf<Comment?>().javaType, response)
        } catch (error: CancellationException) {
            throw error
        } catch (error: NetException) {
            throw error
        } catch (error: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", error)
        }
    }
}
