/*
 * Posts to a path inside the calling coroutine scope and converts the reply into a list of
 * RelationshipBindModel. Setup happens in a fixed order: a cancellation check, then the path and
 * POST method, then a group and tag derived from the scope's context, then the caller's block, and
 * finally the global interceptor. Running the interceptor last lets it see everything the block
 * set.
 */
package com.calmedor.live.modules.cp.dialog

import com.calmedor.live.modules.cp.model.RelationshipBindModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.Method
import kotlinx.coroutines.ensureActive

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.postRelationshipList(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?,
): List<RelationshipBindModel> {
    val scope = this
    // ensureActive throws right away if the scope is cancelled, so a cancelled caller never builds
    // or sends the request.
    val request = BodyRequest().also { scope.ensureActive() }.apply {
        this.path = path
        method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // The call is built with List as the outer class and RelationshipBindModel as its element
    // class, matching the type that is converted below.
    val response = executeCall(
        request,
        buildNullableKTypeRequest(
            RelationshipBindModel::class.java,
            KTypeProjection.Companion,
            List::class.java,
            request.okHttpRequest,
            request
        )
    )
    // A null conversion result fails the non-null List cast and is wrapped, like any other
    // unexpected converter error, in a ConvertException with the response. CancellationException
    // and NetException are rethrown untouched.
    try {
        return response.request.converter()
            .onConvert<Any?>(typeOf<List<RelationshipBindModel>?>().javaType, response) as List<RelationshipBindModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
