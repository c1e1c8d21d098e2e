package com.calmedor.live.modules.collect.dialog

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.CollectRankRewardDialogBinding
import com.drake.brv.utils.bindingAdapter
import app.weldelin.CollectRankRewardModel

class RewardSpanSizeLookup(private val binding: CollectRankRewardDialogBinding) :
    GridLayoutManager.SpanSizeLookup() {
    // Reward items take one column; titles and the rule span the whole row.
    override fun getSpanSize(pos: Int): Int {
        val models = binding.mRecyclerView.bindingAdapter.models
        // With no models yet, every position spans 3 columns. That fills a full row only when the
        // grid has 3 columns.
        if (models == null || models[pos] !is CollectRankRewardModel.RankRewardItem) {
            return 3
        }
        return 1
    }
}
