/*
 * Loads the type-1 goods list from /pay/goodsList, copies the returned diamond, gold and crystal
 * balances into UserSession, and shows the diamond balance with an inline icon on the recharge
 * screen. It then feeds the goods, plus a carousel entry when one exists, into the activity's
 * refresh layout and resets the selection.
 */
package com.calmedor.live.modules.wallet.ui.activity

import android.view.View
import com.drake.net.Post
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.modules.wallet.model.GoodsModel
import app.model3.GoodsCarouselModel
import kotlinx.coroutines.CoroutineScope
import com.drake.spannable.addSpan

class LoadGoodsLambda(private val activity: RechargeActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data = scope.Post<GoodsModel?>("/pay/goodsList") {
            param("type", 1)
        }.await()
        // On a null response the session balances keep their earlier values, and the label below
        // still shows the cached diamond amount.
        if (data != null) {
            UserSession.diamond = data.diamond
            UserSession.gold = data.gold
            UserSession.crystal = data.crystal
        }

        val amountStr = UserSession.diamond.formatAsAmountWithSeparator()
        activity.binding.mBalance.setText(
            amountStr.addSpan(
                "image",
                CenterImageSpan(activity, R.mipmap.ic_icon_diamond).setDrawableSize(16.dp)
                    .setMarginHorizontal(8.dp)
            )
        )
        // The list is typed as Any so a carousel model can sit beside the goods items; null data
        // or a null list gives an empty list.
        val models: MutableList<Any> = data?.list?.toMutableList<Any>() ?: ArrayList()

        // An empty carousel is handled the same as a missing one, so the agent view is hidden.
        val carousel = data?.carousel?.takeIf { it.isNotEmpty() }
        if (carousel != null) {
            activity.binding.mAgent.visibility = View.VISIBLE
            models.add(GoodsCarouselModel(carousel))
        } else {
            activity.binding.mAgent.visibility = View.GONE
        }
        activity.binding.mPageRefreshLayout.addData(
            models,
            isEmpty = { models.isEmpty() },
            hasMore = { models.isNotEmpty() }
        )
        // Each load puts the selection back on the first entry.
        activity.selectedPos = 0
    }
}
