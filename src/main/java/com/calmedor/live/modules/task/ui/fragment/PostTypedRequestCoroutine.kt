/*
 * Runs the same POST flow as the generic helper, fixed to TaskPageModel. It builds a BodyRequest
 * in order: path, POST method, coroutine tag, caller block, then the global interceptor. It
 * executes the request and converts the response into a nullable TaskPageModel.
 */
package com.calmedor.live.modules.task.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.task.TaskPageModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun  CoroutineScope.postTypedRequestCoroutine(
    path: String,
    tag: Any? = null,
    noinline block: ((BodyRequest.() -> Unit))?
): TaskPageModel? {
    val request = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
        block?.invoke(this)
        //拦截器修改或新增参数
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // TaskPageModel::class.java goes to the request builder, matching the type the converter
    // targets below.
    val response = executeCall(request, buildNullableRequest(TaskPageModel::class.java, request.okHttpRequest, request))
    return try {
        // typeOf<TaskPageModel?>().javaType gives the converter a full Java Type rather than a
        // bare class.
        response.request.converter().onConvert<TaskPageModel>(typeOf<TaskPageModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
