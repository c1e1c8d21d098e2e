package com.calmedor.live.modules.main.ui.fragment

import app.compat.CompatHelper
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.chuckerteam.chucker.internal.support.D_2
import e.zi
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal object PostRequestExecutorAlt {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(
        scope: CoroutineScope,
        path: String,
        tag: Any?,
        block: (RequestBuilder.() -> Unit)?,
    ): CompatHelper? {
        val builder = D_2.WYmAJ(scope)
        builder.setPath(path)
        builder.method = HttpMethod.POST
        // Defaults are set before the caller's block, so the block can override path, method or
        // tag.
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, builder, tag)
        if (block != null) {
            block(builder)
        }

        // Runs after the caller's block, so the interceptor sees the final parameters; skipped
        // when none is set.
        zi.requestInterceptor?.interceptor(builder)

        val call = buildNullableRequest(CompatHelper::class.java, builder.okHttpRequest, builder)

        val res = executeCall(builder, call)

        return try {
            // Asking for the nullable type lets a null result pass the cast.
            ResponseConverters.converter(res.request).onConvert(
                typeOf<CompatHelper?>().javaType,
                res
            ) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(res, "An unexpected error occurred in the converter", e)
        }
    }
}
