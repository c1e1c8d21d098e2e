package com.calmedor.live.modules.main.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.HttpRequest
import http.ResponseConverters
import model.GameModel
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/** Sends a POST request to [path] and converts the response into a [GameModel]. */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postGameModel(
	path: String,
	tag: Any?,
	block: (HttpRequest.() -> Unit)?
): GameModel {

	val context = coroutineContext
	val request = D_2.WYmAJ(this).apply {
		setPath(path)
		method = HttpMethod.POST
	}
	setGroupAndTag(context, CoroutineExceptionHandler, request, tag)
	block?.invoke(request)
	// Runs after the caller's block so the interceptor sees the path, method, tag and caller
	// settings.
	NetConfig.requestInterceptor?.interceptor(request)
	val response = executeCall(
		request,
		buildNonNullRequest(GameModel::class.java, request.okHttpRequest, request)
	)

	try {
		return ResponseConverters.converter(response.request()).onConvert(
			typeOf<GameModel>().javaType,
			response
		) as GameModel
	} catch (e: CancellationException) {
		// Cancellation is rethrown unchanged so the coroutine still cancels normally.
		throw e
	} catch (e: NetException) {
		// Network errors keep their own type instead of being wrapped.
		throw e
	} catch (e: Throwable) {
		// Any other converter failure is wrapped with the response attached.
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}
