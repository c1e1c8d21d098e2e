package com.calmedor.live.modules.dynamic.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.RequestConverters
import model.DynamicModel
import net.NetworkConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Same POST flow as the file list request, but the result must be a non-null DynamicModel.
 */
class PostDynamicModelLambda(
    private val path: String,
    private val tag: Any?,
    private val block: (RequestBuilder.() -> Unit)?,
) : suspend (CoroutineScope) -> DynamicModel {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): DynamicModel {
        val request = D_2.WYmAJ(scope)
        request.setPath(path)
        request.method = HttpMethod.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetworkConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildNonNullRequest(DynamicModel::class.java, request.okHttpRequest, request),
        )
        try {
            // If the converter returns null or another type, the cast fails inside the try and
            // ends up wrapped as a ConvertException.
            return RequestConverters.converter(response.request)
                .onConvert<DynamicModel>(typeOf<DynamicModel>().javaType, response) as DynamicModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
