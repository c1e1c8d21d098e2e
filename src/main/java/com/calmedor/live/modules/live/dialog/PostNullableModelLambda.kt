package com.calmedor.live.modules.live.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.CreateGroupModel
import net.HttpMethod
import net.HttpRequestBuilder
import net.converter
import netconfig.AppNetConfig
import okhttp3.Response

class PostNullableModelLambda(
    private val path: String,
    private val tag: Any?,
    private val block: (HttpRequestBuilder.() -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): CreateGroupModel? {
        // new request bound to this scope
        val request = D_2.WYmAJ(scope).apply {
            setPath(path)
            method = HttpMethod.POST
            // Sets the group and tag from this scope's context, with the caller's tag.
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, this, tag)
            block?.invoke(this)
            // Runs after block, so the interceptor sees the caller's parameters.
            AppNetConfig.requestInterceptor?.interceptor(this)
        }
        val response: Response =
            executeCall(request, buildNullableRequest(CreateGroupModel::class.java, request.okHttpRequest, request))
        // Cancellation and network errors are rethrown unchanged; any other converter failure is
        // wrapped with the response attached.
        try {
            // The nullable type lets the converter return null, and null is passed to the caller
            // rather than raised.
            return converter(response.request)
                .onConvert<CreateGroupModel>(typeOf<CreateGroupModel?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
