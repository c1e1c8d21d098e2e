/*
 * Builds a POST BodyRequest for a path, executes it, and converts the response to a nullable
 * MusicListResponse. The caller's block configures the request before the global request
 * interceptor sees it.
 */
package com.calmedor.live.modules.room.dialog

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
import app.room.model.MusicListResponse
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): MusicListResponse? {
    // ensureActive throws CancellationException if the scope is already cancelled, so no request
    // is built for a dead scope.
    val mRequest = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        setMethod(Method.POST)
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // The interceptor runs last, so it sees the path, method, tag and the caller's settings.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val mResponse = mRequest.executeCall(
        buildNullableRequest(MusicListResponse::class.java, mRequest.okHttpRequest, mRequest)
    )
    try {
        return mResponse.request.converter()
            .onConvert<MusicListResponse>(typeOf<MusicListResponse?>().javaType, mResponse)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(mResponse, "An unexpected error occurred in the converter", e)
    }
}
