/*
 * Loads the goods for the exchange screen and refreshes the cached balances and the screen from
 * the reply. POINTS asks the points config endpoint, and every other type asks the goods list with
 * a numeric type. The reply's balances go into UserSession first, because config is then filled
 * from UserSession before setupExchangeUI draws it. Last, the list goes to the refresh layout and
 * the selection resets to the first item.
 */
package com.calmedor.live.modules.wallet.ui.activity

import android.text.SpannableString
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.drake.net.Post
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.AmountFormatter
import com.calmedor.live.modules.wallet.model.GoodsModel
import kotlinx.coroutines.CoroutineScope

suspend fun ExchangeActivity.loadExchangeGoods(scope: CoroutineScope) {
    val responseModel = when (type) {
        "POINTS" -> scope.Post<GoodsModel?>("/user_currency/points_config").await()
        else -> scope.Post<GoodsModel?>("/pay/goodsList") {
            // CRYSTAL sends 2; any other non-POINTS type sends 3.
            param("type", if (type == "CRYSTAL") 2 else 3)
        }.await()
    }
    // A null reply leaves the session balances as they were.
    responseModel?.let {
        UserSession.diamond = it.diamond
        UserSession.gold = it.gold
        UserSession.crystal = it.crystal
        UserSession.points = it.points
    }
    val amount = AmountFormatter.formatAsAmountWithSeparator(responseModel?.pointsDollar, 2)
    binding.mDollar.text = String.format("%s", "(\$$amount)")

    val tips = responseModel?.tips ?: ""
    // Text between ::start_tag and ::end_tag is recoloured with the markers removed, and the icon
    // placeholders become inline images.
    binding.mTips.text = tips
        .replaceSpan(Regex("::start_tag(.*?)::end_tag")) { matchResult ->
            SpannableString(matchResult.groupValues[1])
                .setSpan(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text_04)))
        }
        .replaceSpan("[crystal_icon]") {
            "".addSpan("image", CenterImageSpan(this, R.mipmap.icon_crystal).setDrawableSizeDp(12))
        }
        .replaceSpan("[points_icon]") {
            "".addSpan("image", CenterImageSpan(this, R.mipmap.icon_points).setDrawableSizeDp(18).setMarginHorizontalDp(6))
        }
    binding.mTips.visibility = if (tips.isBlank()) View.GONE else View.VISIBLE

    when (type) {
        "CRYSTAL" -> {
            config.balance = UserSession.diamond
            config.balance2 = UserSession.crystal
        }
        "POINTS" -> {
            config.balance = UserSession.points
            // Points exchange within one currency, so both balances are the same value.
            config.balance2 = UserSession.points
            binding.mDollar.visibility = View.VISIBLE
        }
        else -> {
            config.balance = UserSession.gold
            config.balance2 = UserSession.diamond
        }
    }
    this.setupExchangeUI(config)

    val list = responseModel?.list ?: emptyList()
    // An empty list marks the page empty and stops loading more; a non-empty list allows more.
    binding.mPageRefreshLayout.addData(list, isEmpty = { list.isEmpty() }, hasMore = { list.isNotEmpty() })
    selectedPos = 0
}
