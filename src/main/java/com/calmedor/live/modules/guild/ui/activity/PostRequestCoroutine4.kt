/*
 * Performs a suspending POST whose response is read as a single nullable GuildBdSalaryLevel. It
 * checks the scope is still active, sets path, method, group and tag, and applies the caller's
 * block. It then runs the request interceptor when one is configured, executes the call and
 * converts the body with the request's own converter.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import guild.model.GuildBdSalaryLevel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestCoroutine4(
	path: String,
	tag: Any? = null,
	block: ((BodyRequest) -> Unit)? = null
): GuildBdSalaryLevel? {
	val builder = BodyRequest().also { this.ensureActive() }.apply {
		this.path = path
		this.method = Method.POST
		setGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
	}
	// Caller settings go in before interception, so the interceptor has the last word on the
	// request.
	block?.invoke(builder)
	val interceptor = NetConfig.requestInterceptor
	if (interceptor != null) (interceptor as ApiRequestInterceptor).interceptor(builder)
	val call = executeCall(
		builder,
		buildNullableRequest(
			GuildBdSalaryLevel::class.java,
			builder.okHttpRequest,
			builder
		)
	)
	// Only unexpected converter errors become ConvertException; cancellation and network errors
	// are rethrown as they are.
	try {
		return call.request.converter().onConvert(
			typeOf<GuildBdSalaryLevel?>().javaType,
			call
		) as GuildBdSalaryLevel?
	} catch (e: CancellationException) {
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(
			call,
			"An unexpected error occurred in the converter",
			e
		)
	}
}
