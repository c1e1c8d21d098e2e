/*
 * Runs the same request pipeline as the MallBuyModel variant, but types the result as CompatHelper
 * and is internal so other files in the package can call it. The BodyRequest is checked for
 * cancellation and given its path, POST method, group and tag, then the caller's parameters. The
 * global interceptor runs last over the finished request.
 */
package com.calmedor.live.modules.wares.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** Sends a POST request to [path] and converts the response body to [CompatHelper]. */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postTypedRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): CompatHelper? {
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs before the interceptor, so parameters such as id and type are
        // already set when it runs.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
   // Only unexpected converter errors are wrapped in ConvertException; cancellation and
   // NetException are rethrown as they are.
   return try {
        response.request.converter().onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
