/*
 * Suspend function object that POSTs to the given path and converts the response into a nullable
 * UserEditInfoModel. It sets path and method, takes group and tag from the coroutine context,
 * applies the optional builder and then the global interceptor, in that order, so each later step
 * can override the earlier ones. executeCall runs the request, and the request's converter turns
 * the response into the model. Cancellation and NetException pass through unchanged; any other
 * conversion failure is wrapped in ConvertException with the response.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.UserEditInfoModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 请求 [path]，并把响应转换为 [UserEditInfoModel]
 */
class PostResponseLambda(
    private val path: String,
    private val tag: Any?,
    private val requestBuilder: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> UserEditInfoModel? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): UserEditInfoModel? {
        // Cancellation is checked first, so no request is built for a scope that is already
        // cancelled.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Applied after path and method but before the interceptor, so interceptor changes take
        // precedence.
        requestBuilder?.invoke(request)
        val requestInterceptor = NetConfig.requestInterceptor
        // Skipped when no interceptor is configured; otherwise the cast to ApiRequestInterceptor
        // must hold or it throws.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNullableRequest(UserEditInfoModel::class.java, request.okHttpRequest, request)
        )
        try {
            // The converter receives the nullable model type, so a null result is allowed through
            // the cast.
            return response.request.converter()
                .onConvert(typeOf<UserEditInfoModel?>().javaType, response) as UserEditInfoModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            // Network errors keep their own type so callers can tell them apart from conversion
            // failures.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
