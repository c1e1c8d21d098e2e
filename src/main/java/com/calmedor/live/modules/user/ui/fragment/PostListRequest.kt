/*
 * Builds a POST body request for a path, runs it and converts the response into a list of
 * GroupInfoModel. The caller's block adds parameters before the global request interceptor sees
 * the request. The coroutine scope's context sets the request's group and tag. Cancellation and
 * network errors pass through unchanged, and any other converter failure is wrapped in a
 * ConvertException carrying the response.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.GroupInfoModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 辅助类封装请求
 */
class PostListRequest(
    private val path: String,
    private val tag: Any? = null,
    private val block: (BodyRequest.() -> Unit)? = null
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(scope: CoroutineScope): List<GroupInfoModel>? {
        // ensureActive throws if the scope is already cancelled, so nothing is built or sent for a
        // cancelled load.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            setPath(this@PostListRequest.path)
            method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            // The caller's parameters go in before the interceptor runs, so the interceptor sees
            // the complete request.
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = executeCall(
            request,
            buildNullableKTypeRequest(
                GroupInfoModel::class.java,
                KTypeProjection.Companion,
                List::class.java,
                request.okHttpRequest,
                request
            )
        )
        return try {
            response.request.converter().onConvert<List<GroupInfoModel>>(
                typeOf<List<GroupInfoModel>?>().javaType,
                response
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
