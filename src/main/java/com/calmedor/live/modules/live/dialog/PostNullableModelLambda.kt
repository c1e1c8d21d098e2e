/*
 * Sends a POST to the given path within the caller's scope and returns the converted
 * CreateGroupModel, which may be null. The request is given its path, method, scope context and
 * tag, then is changed by the optional block and the global interceptor before executeCall runs
 * it.
 */
package com.calmedor.live.modules.live.dialog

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
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.NetConfig
import okhttp3.Response
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
class PostNullableModelLambda(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): CreateGroupModel? {
        // new request bound to this scope
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            setPath(path)
            method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, this, tag)
            // The caller's block runs before the global interceptor, so the interceptor can still
            // override what the caller set.
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response: Response =
            executeCall(request, buildNullableRequest(CreateGroupModel::class.java, request.okHttpRequest, request))
        try {
            // The converter is asked for the nullable type CreateGroupModel?, and no cast is
            // applied, so a null result reaches the caller as null.
            return response.request.converter()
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
