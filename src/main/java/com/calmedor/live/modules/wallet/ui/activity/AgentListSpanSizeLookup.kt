/*
 * Sets the column span for each item in the recharge grid: a GoodsCarouselModel takes 3 spans and
 * any other item takes 1.
 */
package com.calmedor.live.modules.wallet.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import app.ui.binding.WalletRechargeBinding
import app.model3.GoodsCarouselModel

class AgentListSpanSizeLookup(private val binding: WalletRechargeBinding): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val mAdapter = binding.mRecyclerView.bindingAdapter
        // If models is null, the safe call yields null, which fails the type check, so the item
        // gets span 1.
        return if (mAdapter.models?.get(position) is GoodsCarouselModel) {
            3
        } else {
            1
        }
    }
}
