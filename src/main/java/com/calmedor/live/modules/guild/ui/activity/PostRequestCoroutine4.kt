package com.calmedor.live.modules.guild.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import guild.model.GuildBdSalaryLevel
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestCoroutine4(
	path: String,
	tag: Any? = null,
	block: ((RequestBuilder) -> Unit)? = null
): GuildBdSalaryLevel? {
	val builder = D_2.WYmAJ(this).apply {
		this.path = path
		this.method = HttpMethod.POST
		setGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
	}
	// Runs after path, method and tag are set, so the caller's block can override any of them.
	block?.invoke(builder)
	val interceptor = NetConfig.requestInterceptor
	// The interceptor sees the builder after the caller's block. A non-null interceptor of any
	// other type throws ClassCastException here.
	if (interceptor != null) (interceptor as ApiRequestInterceptor).interceptor(builder)
	val call = executeCall(
		builder,
		buildNullableRequest(
			GuildBdSalaryLevel::class.java,
			builder.okHttpRequest,
			builder
		)
	)
	try {
		return ResponseConverters.converter(call.request()).onConvert(
			typeOf<GuildBdSalaryLevel?>().javaType,
			call
		) as GuildBdSalaryLevel?
	} catch (e: CancellationException) {
		// Cancellation is rethrown as is, so it is never reported as a conversion failure.
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// Any other converter error becomes a ConvertException carrying the call.
		throw ConvertException(
			call,
			"An unexpected error occurred in the converter",
			e
		)
	}
}
