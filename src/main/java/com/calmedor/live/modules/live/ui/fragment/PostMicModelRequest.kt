/*
 * Sends one POST to a given path and returns the converted body as a nullable MicModel. The
 * request is built in a fixed order, executed through executeCall, and then handed to the
 * request's own converter. Errors from the converter come out as cancellation, NetException or
 * ConvertException.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.live.model.MicModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** POSTs [path] and converts the response to a nullable [MicModel]. */
internal class PostMicModelRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): MicModel? {
        // Checking the scope before building means a cancelled caller fails at once with
        // CancellationException instead of issuing the call.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            setPath(path)
            setMethod(Method.POST)
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            // The caller's block is optional and runs after path, method and tag are set, before
            // the global interceptor.
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = request.executeCall(
            buildNullableRequest(MicModel::class.java, request.okHttpRequest, request)
        )
        return try {
            // The target type is MicModel?, so a converter returning null is a valid result, not
            // an error.
            response.request.converter().onConvert(typeOf<MicModel?>().javaType, response) as MicModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
