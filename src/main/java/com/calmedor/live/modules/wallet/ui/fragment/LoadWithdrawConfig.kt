/*
 * Starts the amount-config request and the payment-channel request together, waits for both, then
 * writes the results into the fragment. The pay-password config is stored on the fragment, and the
 * binding's amount list, tips text and method list are filled. A null response gives an empty list
 * instead of an error.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import android.text.SpannableString
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.agent.model.PaymentChannel
import app.model3.CrystalWithdrawalConfigModel
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan

/**
 * 加载提现金额配置和支付渠道列表
 *
 * 通过协程并发请求两个API：
 * 1. 金额配置 - 提现金额列表、支付密码配置和提示文本
 * 2. 支付渠道列表 - 获取可用支付渠道
 */
suspend fun WithdrawalFragment.loadWithdrawConfig(scope: CoroutineScope) {
    // 使用async并发请求两个API
    val amountConfigDeferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        // No tag and no builder block are passed, so only the path and any global request
        // interceptor shape the call.
        postRequestCoroutine<CrystalWithdrawalConfigModel>("/user_currency/crystal_config", null, null)
    })
    val channelListDeferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postRequestListCoroutine<PaymentChannel>("/user_currency/crystal_payment_list", null, null)
    })
    // 等待所有请求完成
    val amountConfig = amountConfigDeferred.await()
    // The channel request has been running since it was created, so awaiting the config first does
    // not run the two in sequence.
    val channelList = channelListDeferred.await()

    // 设置支付密码配置
    payPwdConfig =  amountConfig?.payPwdConfig

    binding.apply {
        // A null config leaves the list with no amounts.
        mAmountList.models = amountConfig?.withdrawCrystalMoneys ?: listOf()

        // 处理提示文本中的高亮部分（$::start_tag...::end_tag）
        // 去掉标签标记并为内容设置高亮颜色
        val tips = amountConfig?.tips ?: ""

        // The non-greedy group keeps separate tagged runs as separate coloured spans, e.g. 'Min
        // $::start_tag100::end_tag' shows 'Min $100' with '$100' coloured.
        binding.mTips.text = tips.replaceSpan(Regex("\\$::start_tag(.*?)::end_tag")){
            SpannableString(it.value
                .replace("::start_tag","")
                .replace("::end_tag","")
                .setSpan(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text))))
        }

        // 设置支付渠道列表
        mMethodList.models = channelList ?: listOf()
    }
}
