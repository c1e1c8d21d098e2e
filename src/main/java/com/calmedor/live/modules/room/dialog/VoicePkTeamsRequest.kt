/*
 * Builds, runs and decodes a POST request for voice PK teams. Setup order is path and method,
 * coroutine group and tag, the caller's block, then the global interceptor. The list type is
 * attached to the OkHttp request before the call is built, and only cancellation and network
 * errors escape conversion unwrapped.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import model.VoicePkTeamModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

// Sends a POST request to the given path and converts the response into a list of voice PK teams.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestVoicePkTeams(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): List<VoicePkTeamModel> {
    // Throws right away if the scope is already cancelled, before any request is built.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(this@requestVoicePkTeams.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        val irequestInterceptor = NetConfig.requestInterceptor
        if (irequestInterceptor != null) {
            (irequestInterceptor as ApiRequestInterceptor).interceptor(this)
        }
    }
    val okHttpRequest = request.okHttpRequest
    okHttpRequest.setKType(typeOf<List<VoicePkTeamModel>>())
    // Unlike requestRoomTheme, the call here is built by buildRequest after the type tag is set.
    val response = executeCall(request, request.buildRequest())
    try {
        // Generic types are erased, so this cast only checks that the result is a List, not its
        // elements.
        return response.request.converter().onConvert(typeOf<List<VoicePkTeamModel>>().javaType, response) as List<VoicePkTeamModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
