/*
 * Requests a withdrawal preview for the dialog's amount and payment channel and acts on the
 * returned code. The POST is built, configured, intercepted, executed and converted to
 * ApiResponse<OrderPriviewModel> inside an IO async, and the result is awaited before the code is
 * examined. Code "1" stores the data as the dialog's orderInfo. Code "1016" dismisses the dialog
 * and calls CertificationHelper.checkPre. Any other code dismisses it and posts a ToastEvent with
 * the server message.
 */
package com.calmedor.live.modules.wallet.dialog

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.utils.CertificationHelper
import app.event3.ToastEvent
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.agent.model.OrderPriviewModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.withdrawPreviewLambda(dialog: WithdrawConfirmDialog) {
    // Parameters are read from the dialog when the block runs inside the async, not when it is
    // defined.
    val block: BodyRequest.() -> Unit = {
        param("money", dialog.dollar)
        param("payment_id", dialog.paymentChannelId)
    }
    val response = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val request = BodyRequest().also { this.ensureActive() }
        request.path = "/user_currency/withdraw_priview"
        request.method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
        block.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val httpResponse = executeCall(
            request,
            buildNullableKTypeRequest(
                OrderPriviewModel::class.java,
                KTypeProjection.Companion,
                ApiResponse::class.java,
                request.okHttpRequest,
                request
            )
        )
        // Unlike the other request helpers, the cast target here is non-nullable, so a null from
        // the converter fails the cast and ends up wrapped in ConvertException.
        try {
            httpResponse.request.converter()
                .onConvert(typeOf<ApiResponse<OrderPriviewModel>>().javaType, httpResponse) as ApiResponse<OrderPriviewModel>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(httpResponse, "An unexpected error occurred in the converter", e)
        }
    }).await()
    // Codes are compared as exact strings, so for example "01" falls through to the else branch.
    when (response.code) {
        "1" -> {
            dialog.orderInfo = response.data
        }

        "1016" -> {
            dialog.dismissSafe()
            CertificationHelper.checkPre()
        }

        else -> {
            dialog.dismissSafe()
            sendEvent(ToastEvent(response.message))
        }
    }
}
