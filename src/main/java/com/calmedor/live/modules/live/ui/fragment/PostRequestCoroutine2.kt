package com.calmedor.live.modules.live.ui.fragment

import app.model.ApiTypes.PagedList
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException

/**
 * Returns null when the converter yields null for the response body. A CancellationException or
 * NetException reaches the caller unchanged.
 */
public suspend fun CoroutineScope.postRequestCoroutine2(path: String, tag: Any? = null, block: (RequestBuilder.() -> Unit)? = null): PagedList? {
    D_2.WYmAJ(this).run {
        this.path = path
        method = HttpMethod.POST
        // Group and tag are set before the caller's block, so the block can override anything set
        // here.
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // The global interceptor runs last, so it sees the request with the caller's changes
        // applied.
        NetConfig.requestInterceptor?.interceptor(this)

        executeCall(this, buildNullableRequest(PagedList::class.java, okHttpRequest, this)).let { response ->
            try {
                return converter(response.request).onConvert(PagedList::class.java, response) as PagedList?
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                // Any other converter failure is wrapped so the caller still gets the response
                // that failed.
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
