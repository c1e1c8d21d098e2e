package com.calmedor.live.modules.dynamic.dialog

import HM.SJCDdv
import HM.a8ir6r4
import HM.converter
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import e.zi
import app.comment.Comment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * POSTs to path and converts the body to a nullable Comment.
 */
@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postRequestCoroutine2(path: String, tag: Any? = null, noinline block: (a8ir6r4.() -> Unit)? = null): Comment? {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.method = SJCDdv.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // block runs after the defaults, and the global interceptor runs last so it sees the final
    // request.
    block?.invoke(request)
    val parser = zi.requestInterceptor
    parser?.interceptor(request)
    val call = executeCall(request, buildNullableRequest(Comment::class.java, request.okHttpRequest, request))
    // Cancellation and NetException keep their type; any other converter failure becomes a
    // ConvertException tied to this call.
    return try {
        call.request.converter().onConvert(typeOf<Comment?>().javaType, call) as Comment?
    }catch (e: java.util.concurrent.CancellationException){
        throw e
    }catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}
