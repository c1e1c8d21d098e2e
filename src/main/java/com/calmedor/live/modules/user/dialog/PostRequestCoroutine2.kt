/*
 * Builds a POST request, tags it with the calling coroutine's context, and applies the caller's
 * block and then the global request interceptor. It runs the call and converts the response into a
 * nullable `CreateGroupModel`. Configuration happens in a fixed order: path and method, then group
 * and tag, then the block, then the interceptor. This way the block can still change what was set
 * before it, and the interceptor sees the final request.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.CreateGroupModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 向POST请求添加群组标记和标签然后执行网络请求并解析[CreateGroupModel]实例.
 *
 * @param path 请求路径.
 * @param block 请求配置.
 * @return [CreateGroupModel].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postRequestCoroutine2(
  path: String? = null,
  tag: Any? = null,
  noinline block: (BodyRequest.() -> Unit)? = null
): CreateGroupModel? {
  // The scope is checked for cancellation before any request is built.
  val builder = BodyRequest().also { this.ensureActive() }
  builder.setPath(path)
  builder.setMethod(Method.POST)
  setGroupAndTag(coroutineContext, CoroutineExceptionHandler, builder, tag)
  block?.invoke(builder)
  NetConfig.requestInterceptor?.interceptor(builder)
  val function = buildNullableRequest(CreateGroupModel::class.java, builder.okHttpRequest, builder)
  val response = executeCall(builder, function)
  // Cancellation and network exceptions are rethrown unchanged so callers can still tell them
  // apart. Any other converter failure is wrapped in a `ConvertException` that carries the
  // response.
  try {
    return response.request.converter().onConvert(typeOf<CreateGroupModel?>().javaType, response) as CreateGroupModel?
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
