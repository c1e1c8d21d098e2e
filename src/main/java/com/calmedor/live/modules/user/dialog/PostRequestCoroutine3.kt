package com.calmedor.live.modules.user.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.converter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import app.model.NicknameInfo
import network.NetworkConfig
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

class PostRequestCoroutine3(
  private val path: String,
  private val tag: Any?,
  private val block: (RequestBuilder.() -> Unit)?,
) {
  suspend fun execute(scope: CoroutineScope): NicknameInfo? {
    // Path, method, group and tag are set before the caller's block runs, so the block can
    // override them. The global interceptor runs last and sees the final request.
    val request = D_2.WYmAJ(scope).apply {
      setPath(this@PostRequestCoroutine3.path)
      setMethod(HttpMethod.POST)
      setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostRequestCoroutine3.tag)
      block?.invoke(this)
      (NetworkConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(this)
    }
    val response = executeCall(request, buildNullableRequest(
      NicknameInfo::class.java,
      request.getOkHttpRequest(),
      request
    ))
    return try {
      converter(response.request).onConvert(typeOf<NicknameInfo?>().javaType, response) as NicknameInfo?
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
  }
}
