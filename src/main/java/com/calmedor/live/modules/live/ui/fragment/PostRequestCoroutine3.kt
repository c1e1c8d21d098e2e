/*
 * Runs a POST request on a coroutine scope and converts the response into a nullable list of
 * RoomAudienceModel. The request is built from the path and tagged with the scope's context. It is
 * then adjusted by the caller's block and finally by any global request interceptor before the
 * call is executed. Conversion failures other than cancellation and network errors are wrapped, so
 * the caller sees a ConvertException tied to the call.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.room.model.RoomAudienceModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * POST请求协程挂起函数3 - 返回用户列表
 */
class PostRequestCoroutine3(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> List<RoomAudienceModel>? {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): List<RoomAudienceModel>? {
        // Throws a cancellation at once if the scope is already cancelled, before any request work
        // is done.
        val builder = BodyRequest().also { scope.ensureActive() }
        builder.setPath(path)
        builder.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
        block?.invoke(builder)
        // Runs after the caller's block, so the interceptor sees the parameters the block set.
        NetConfig.requestInterceptor?.interceptor(builder)

        val call = executeCall(
            builder,
            buildNullableKTypeRequest(
                RoomAudienceModel::class.java,
                KTypeProjection.Companion,
                List::class.java,
                builder.okHttpRequest,
                builder
            )
        )

        try {
            return call.request.converter()
                .onConvert<List<RoomAudienceModel>>(
                    typeOf<List<RoomAudienceModel>?>().javaType,
                    call
                )
        } catch (cause: CancellationException) {
            // Cancellation and NetException are rethrown untouched, so structured concurrency and
            // network error handling still see them.
            throw cause
        } catch (cause: NetException) {
            throw cause
        } catch (throwable: Throwable) {
            throw ConvertException(call, "An unexpected error occurred in the converter", throwable)
        }
    }
}
