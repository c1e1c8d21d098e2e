/*
 * Loads a withdrawal order's detail and renders it into the dialog's binding. applyOrderParams
 * adds the order identifiers to the request. loadWithdrawalDetail builds the POST on the IO
 * dispatcher, awaits the converted OrderDetailsModel and stores it in the dialog's data property.
 * It then broadcasts that value as a channel event and fills the views. The view steps read data
 * rather than a local result, so they depend on that assignment having happened first.
 */
@file:JvmName("WithdrawalDetailLoader")
package com.calmedor.live.modules.wallet.dialog

import app.agent.model.OrderDetailsModel
import android.view.View
import com.drake.channel.sendEvent
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmount
import com.drake.net.NetConfig
import event.ChannelEventPayload
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.spannable.addSpan
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * Each id is sent only when it is non-blank, so a dialog with neither set posts no order
 * parameters.
 */
fun WithdrawOrderDetailDialog.applyOrderParams(request: BodyRequest) {
    if (orderId.isNotBlank()) request.param("withdrawal_order_id", orderId)
    if (storeLogId.isNotBlank()) request.param("store_log_id", storeLogId)
}

@OptIn(ExperimentalStdlibApi::class)
suspend fun WithdrawOrderDetailDialog.loadWithdrawalDetail(scope: CoroutineScope) {
    // Passing a new SupervisorJob makes it the parent of this async in place of the scope's job,
    // and await suspends the caller until the conversion finishes or throws.
    data = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        val request = BodyRequest().also { this.ensureActive() }
        request.setPath("/user_currency/withdrawal_detail")
        request.method = Method.POST
        setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
        // Order params are added before the interceptor runs, so the interceptor sees them.
        applyOrderParams(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildNullableRequest(OrderDetailsModel::class.java, request.okHttpRequest, request)
        )
        try {
            response.request.converter()
                .onConvert<OrderDetailsModel?>(typeOf<OrderDetailsModel?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()


    // 通知其它场景
    sendEvent(
        ChannelEventPayload(
            data
        )
    )

    binding?.apply {
        mAvatar.loadImage(data?.agentUserInfo?.headimgurl)
        mNickname.text = data?.agentUserInfo?.nickname
        mCountry.setIcon(data?.agentUserInfo?.country?.icon)
        mSellerLevel.loadImage(data?.agentUserInfo?.coinRecycleLevel?.back)

        // Both sections start hidden, so any channel other than 1 or 2, or a null data, shows
        // neither.
        mOfficial.visibility = View.GONE
        mAgent.visibility = View.GONE
        when (data?.channel) {// 1平台 2代理
            1 -> {
                mOfficial.visibility = View.VISIBLE
                mIcon.loadImage(data?.paymentChannel?.icon)
                mTips.text = data?.paymentChannel?.name
                // With no activity the span is not built and the previous text stays.
                activity?.let {
                    mSubTips.text = "-${data?.crystalAmount.formatAsAmount()}".addSpan(
                        "image",
                        CenterImageSpan(it, R.drawable.ic_icon_crystal)
                            .setDrawableSize(18.dp)
                            .setMarginHorizontal(5.dp)
                    )
                }
            }
            2 -> {
                mAgent.visibility = View.VISIBLE
                activity?.let {
                    // Here the icon comes first, at 16dp with 4dp margins, and the crystal count
                    // follows it, while the price goes into the right text.
                    mLeftTips.text = ""
                        .addSpan(
                            "image",
                            CenterImageSpan(it, R.drawable.ic_icon_crystal)
                                .setDrawableSize(16.dp)
                                .setMarginHorizontal(4.dp)
                        )
                        .addSpan(data?.crystal.formatAsAmount())
                }
                mRightTips.text = "$ ${data?.price}"
            }
        }

        setOrderInfo(data)

        // Only status 2 shows the doubt group, and every other value, including null, hides it.
        if (data?.status == 2) {
            mDoubtGroup.visibility = View.VISIBLE
        } else {
            mDoubtGroup.visibility = View.GONE
        }

        // 如果 status = 1 ,或者＝2 ，则需要立即启动倒计时
        if (data?.status == 1 || data?.status == 2) {
            // A null countdown starts the interval with 0, and statuses other than 1 and 2 start
            // no interval.
            createInterval(data?.countdown ?: 0)
        }
    }
}
