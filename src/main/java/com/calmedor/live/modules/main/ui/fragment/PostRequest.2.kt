package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.cp.model.UserRelationModel
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (RequestBuilder.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): UserRelationModel? {
        val request = D_2.WYmAJ(scope).apply {
            this.path = this@PostRequest.path
            this.method = HttpMethod.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostRequest.tag)
            // The caller's block runs after the group and tag are set, so it can override them.
            block?.invoke(this)
            // The interceptor runs last and sees the final request.
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = executeCall(
            request,
            buildNullableRequest(UserRelationModel::class.java, request.okHttpRequest, request)
        )
        // Cancellation and network errors are rethrown as they are. Any other converter failure is
        // wrapped in a ConvertException that keeps the response.
        try {
            // The target type is nullable, so the result may be null.
            return ResponseConverters.converter(response.request).onConvert(typeOf<UserRelationModel?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
