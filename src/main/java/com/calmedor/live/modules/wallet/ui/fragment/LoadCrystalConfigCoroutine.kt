/*
 * Loads the crystal withdrawal config and keeps it, with its payPwdConfig, on the fragment. It
 * then fills the amount list and builds the tips text with the tagged parts highlighted.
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
import app.model3.CrystalWithdrawalConfigModel
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan

suspend fun WalletWithdrawalFragment.loadCrystalConfig(scope: CoroutineScope): Unit  {
    // With SupervisorJob as the parent, a failing request does not cancel the other children of
    // scope, and await still rethrows the error to this caller.
    data = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequestCoroutine<CrystalWithdrawalConfigModel>("/user_currency/crystal_config", null, null)
        }).await()
        payPwdConfig = data?.payPwdConfig
        // A null result leaves the list and the tips unchanged. For example, the tips "Fee
        // ::start_tag5%::end_tag" show "Fee 5%" with only 5% in the highlight color.
        data?.let { h ->
            binding.mAmountList.models = h.transferCrystalMoneys
            // 将标签包含的内容转化为高亮文本
            binding.mSubTips.text = h.withdrawTips.replaceSpan("::start_tag(.*?)::end_tag".toRegex()) { m->
                SpannableString(m.value
                        .replace("::start_tag", "")
                        .replace("::end_tag", "")
                        .setSpan(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text))))
            }

    }
}
