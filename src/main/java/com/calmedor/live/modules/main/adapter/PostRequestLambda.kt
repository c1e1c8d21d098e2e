/*
 * Builds and runs a suspending POST request whose response is converted into a nullable chat group
 * model. Setup runs in a fixed order: path and method, then group and tag taken from the calling
 * coroutine's context, then the caller's block, then the global request interceptor, so the
 * interceptor sees the caller's changes.
 */
package com.calmedor.live.modules.main.adapter

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.ChatGroupModel
import com.drake.net.NetConfig
import okhttp3.Response
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestLambda(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope): ChatGroupModel? {
        // Throws CancellationException before any setup if the scope is already cancelled.
        val client = BodyRequest().also { coroutineScope.ensureActive() }
        client.path = path
        client.method = Method.POST
        setGroupAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, client, tag)
        block?.invoke(client)
        NetConfig.requestInterceptor?.interceptor(client)
        val response: Response = executeCall(client, buildNullableRequest(ChatGroupModel::class.java, client.okHttpRequest, client))
        // Cancellation and network errors pass through unchanged. Any other converter failure is
        // wrapped in a ConvertException that carries the response.
        return try {
            response.request.converter().onConvert(typeOf<ChatGroupModel?>().javaType, response) as ChatGroupModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
