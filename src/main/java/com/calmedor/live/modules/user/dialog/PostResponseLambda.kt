package com.calmedor.live.modules.user.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import e.zi
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.UserEditInfoModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 以 POST 请求 [path]，并把响应转换为 [UserEditInfoModel]
 */
class PostResponseLambda(
    private val path: String,
    private val tag: Any?,
    private val requestBuilder: (RequestBuilder.() -> Unit)?
) : suspend (CoroutineScope) -> UserEditInfoModel? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): UserEditInfoModel? {
        val request = D_2.WYmAJ(scope)
        request.setPath(path)
        request.method = HttpMethod.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's builder runs after the path, method and tag are set, so its values win.
        requestBuilder?.invoke(request)
        // The interceptor is applied last and sees the fully built request.
        val requestInterceptor = zi.requestInterceptor
        // A configured interceptor that is not an ApiRequestInterceptor makes this cast throw
        // ClassCastException.
        if (requestInterceptor != null) {
            (requestInterceptor as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNullableRequest(UserEditInfoModel::class.java, request.okHttpRequest, request)
        )
        try {
            // Conversion may yield null because the target type is UserEditInfoModel?.
            return ResponseConverters.converter(response.request)
                .onConvert(typeOf<UserEditInfoModel?>().javaType, response) as UserEditInfoModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
