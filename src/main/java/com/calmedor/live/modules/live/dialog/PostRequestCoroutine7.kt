/*
 * Sends a POST to the given path and converts the response into a nullable UserInfoModel. The
 * request is configured in a fixed order: path and method first, then setGroupAndTag with the
 * coroutine context and tag, then the caller's block, and last the global request interceptor. The
 * built request goes through executeCall, and the request's converter turns the response into the
 * result.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import app.chat.model2.UserInfoModel
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostRequestCoroutine7(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): UserInfoModel? {
    val scope = this
    // ensureActive throws CancellationException if the scope is already cancelled, so a cancelled
    // caller never builds or sends a request.
    val builder = BodyRequest().also { scope.ensureActive() }.apply {
        setPath(path)
        setMethod(Method.POST)
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // Because the caller's block runs after the defaults, it can override the path or method.
        // Because it runs before the interceptor, the interceptor sees those changes. A null block
        // is skipped.
        block?.invoke(this)
        // When no global interceptor is configured, this step does nothing.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response: Response = executeCall(
        builder,
        buildNullableRequest(UserInfoModel::class.java, builder.okHttpRequest, builder)
    )
    // Cancellation and NetException pass through unchanged. Any other converter failure is wrapped
    // in a ConvertException that keeps the response and the cause.
    return try {
        // The nullable typeOf gives the converter a Java Type, and the nullable cast lets a null
        // conversion result be returned instead of throwing.
        response.request.converter().onConvert(typeOf<UserInfoModel?>().javaType, response) as UserInfoModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
