package com.calmedor.live.modules.main.adapter

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.ChatGroupModel
import net.NetConfig
import okhttp3.Response
import http.RequestBuilder
import request.RequestMethod
import http.ResponseConverters
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Posts to path and converts the response body to a nullable ChatGroupModel.
 */
class PostRequestLambda(private val path: String, private val tag: Any?, private val block: (RequestBuilder.() -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope): ChatGroupModel? {
        val client = D_2.WYmAJ(coroutineScope)
        client.path = path
        client.method = RequestMethod.POST
        setGroupAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, client, tag)
        // block runs after path, method and group/tag are set, so it can override them; the global
        // interceptor runs after block and sees its parameters.
        block?.invoke(client)
        NetConfig.requestInterceptor?.interceptor(client)
        val response: Response = executeCall(client, buildNullableRequest(ChatGroupModel::class.java, client.okHttpRequest, client))
        return try {
            ResponseConverters.converter(response.request).onConvert(typeOf<ChatGroupModel?>().javaType, response) as ChatGroupModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
