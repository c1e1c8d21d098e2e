// Stand-in for com.drake.net's request entry points (Net, not served): Post/Get run over OkHttp on the IO dispatcher.
package com.drake.net

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.RequestOptions
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** POSTs [path] (joined to NetConfig.host unless it is a full URL) and converts the answer into [M]. */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    BodyRequest().run {
        setPath(path)
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
        execute<M>()
    }
})

/** GETs [path]; parameters go into the query. */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    UrlRequest().run {
        setPath(path)
        method = Method.GET
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
        execute<M>()
    }
})

object Net {
    /** Cancels the running and queued calls whose request group is [group]. */
    fun cancelGroup(group: Any?) {
        val dispatcher = NetConfig.okHttpClient.dispatcher
        (dispatcher.runningCalls() + dispatcher.queuedCalls())
            .filter { it.request().tag(RequestOptions::class.java)?.group == group }
            .forEach { it.cancel() }
    }
}
