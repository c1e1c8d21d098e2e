/*
 * Loads one page of store log entries with type 5, rewrites each amount into a signed display
 * string, flags the page's final entry and appends the page to the bill activity's refresh layout.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model3.WalletLogModel

class LoadStoreLogPage(
    private val activity: AnchorBillActivity,
    private val index: Int
) {
    suspend fun load(scope: CoroutineScope) {
        val clockResult = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<List<WalletLogModel>>("/user/myStoreLog") {
                param("type", 5)
                param("page", index)
            }
        }).await()

        val items: List<WalletLogModel> = clockResult.orEmpty()
        // Amounts are overwritten in place with formatted text, and operate 1 gets a minus prefix
        // while any other operate value gets a plus.
        items.forEachIndexed { index, walletLogModel ->
            val stringAmount = formatAsAmountWithSeparator(walletLogModel.amount)
            walletLogModel.amount = if (walletLogModel.operate == 1) "-" + stringAmount else "+" + stringAmount
            // Only the last entry of this page gets isLast true, so with three items only index 2
            // is flagged, and an empty page flags nothing.
            walletLogModel.isLast = (index == items.size - 1)

        }
        // hasMore follows whether this page had any entries, so paging stops after the first empty
        // page.
        activity.binding.mPageRefreshLayout.addData(
            items,
            isEmpty = { isListEmpty(items) },
            hasMore = { isListNotEmpty(items, this) }
        )
    }

    companion object {
        fun isListEmpty(list: List<WalletLogModel>) = list.isEmpty()

        fun isListNotEmpty(list: List<WalletLogModel>, it: BindingAdapter): Boolean = list.isNotEmpty()
    }
}
