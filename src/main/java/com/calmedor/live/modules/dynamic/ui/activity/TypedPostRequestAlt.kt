package com.calmedor.live.modules.dynamic.ui.activity

import HM.a8ir6r4
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import compat.RankTabModels
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * POSTs to [path] and converts the response to [RankTabModels].
 */
class TypedPostRequestAlt(
    private val path: String,
    private val tag: Any?,
    private val block: (a8ir6r4.() -> Unit)?
) {
    suspend fun execute(scope: CoroutineScope): RankTabModels? {
        val httpRequest = D_2.WYmAJ(scope)
        httpRequest.path = path
        httpRequest.method = HM.SJCDdv.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, httpRequest, tag)
        block?.invoke(httpRequest)
        // The interceptor runs last, after the path, method, tag and block params are all set.
        e.zi.requestInterceptor?.interceptor(httpRequest)
        val response = executeCall(
            httpRequest,
            buildNullableRequest(RankTabModels::class.java, httpRequest.okHttpRequest, httpRequest)
        )
        // CancellationException and NetException pass through untouched. Any other throwable from
        // onConvert becomes a ConvertException that wraps the response and the cause.
        try {
            return HM.iAXGuER.converter(response.request).onConvert(typeOf<RankTabModels?>().javaType, response)
        } catch (error: CancellationException) {
            throw error
        } catch (error: NetException) {
            throw error
        } catch (error: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", error)
        }
    }
}
