/*
 * Sends a POST request to the given path and converts the reply into a nullable UserEditInfoModel.
 * The request is set up in a fixed order: scope tag, caller block, global interceptor. It is then
 * executed, and its body is parsed by the request's converter, with unexpected converter errors
 * wrapped in ConvertException.
 */
package com.calmedor.live.modules.user.dialog

import app.model.UserEditInfoModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * The opt-in covers typeOf(...).javaType; ensureActive makes a cancelled scope fail before any
 * request is built.
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.PostRequestCoroutine7(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): UserEditInfoModel? = BodyRequest().also { this.ensureActive() }.apply {
    setPath(path)
    method = Method.POST
    // Group and tag are taken from the scope's exception handler and the given tag
    setGroupAndTag(this@PostRequestCoroutine7.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
}.let {
    val response = it.executeCall(buildNullableRequest(UserEditInfoModel::class.java, it.okHttpRequest, it))
    try {
        response.request.converter()
            .onConvert<UserEditInfoModel>(typeOf<UserEditInfoModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
