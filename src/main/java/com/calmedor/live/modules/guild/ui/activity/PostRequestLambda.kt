/*
 * Builds a POST body request for the path and tag, lets the optional block and then the global
 * request interceptor adjust it, executes it, and converts the response to a nullable
 * CompatHelper. Path, method and group/tag are set before the block, so the block sees them and
 * can change them, and the interceptor runs last so it sees the final request.
 */
package com.calmedor.live.modules.guild.ui.activity

import app.compat.CompatHelper
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

class PostRequestLambda(
    private val path: String?,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        // ensureActive throws if the scope is already cancelled, so nothing is built or sent for a
        // dead coroutine.
        val d = BodyRequest().also { scope.ensureActive() }
        d.path = path
        d.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, d, tag)
        block?.invoke(d)
        NetConfig.requestInterceptor?.interceptor(d)
        val response: Response = executeCall(d, buildNullableRequest(CompatHelper::class.java, d.okHttpRequest, d))
        // Converter failures other than cancellation and network errors are wrapped
        return try {
            // typeOf keeps the nullable CompatHelper type, so the converter is given the full Java
            // type to convert into.
            response.request.converter().onConvert<CompatHelper>(typeOf<CompatHelper?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // The response and the original error, kept as the cause, travel with the wrapper to
            // whoever handles it.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
