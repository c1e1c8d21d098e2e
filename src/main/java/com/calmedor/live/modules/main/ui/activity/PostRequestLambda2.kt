package com.calmedor.live.modules.main.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import http.HttpClient
import http.HttpMethod
import http.RequestBuilder
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig

class PostRequestLambda2(private val path: String, private val tag: Any?, private val block: Function1<RequestBuilder, Unit>?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun CoroutineScope.invoke(): CompatHelper? {
        val request = D_2.WYmAJ(this).apply {
            this.path = this@PostRequestLambda2.path
            this.method = HttpMethod.POST
            setGroupAndTag(this@invoke.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostRequestLambda2.tag)
            // The caller's block runs before the global interceptor, so the interceptor sees, and
            // can override, whatever the caller set.
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = executeCall(request,buildNullableRequest(CompatHelper::class.java, request.okHttpRequest, request))
        return try {
            HttpClient.converter(response.request).onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
