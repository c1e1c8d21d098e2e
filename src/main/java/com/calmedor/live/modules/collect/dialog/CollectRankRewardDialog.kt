/*
 * Shows rank rewards in a three-column grid that mixes full-width section titles and text blocks
 * with single-cell reward items. onCreateDialog configures the grid once and registers an observer
 * on the view model's list. Every time the dialog is shown, loadData runs RewardListLoader inside
 * the scope opened by scopeDialog. Each list emitted through vm.list then replaces the adapter's
 * models wholesale. Cell width and row layout are chosen from each model's class: String,
 * CharSequence or RankRewardItem.
 */
package com.calmedor.live.modules.collect.dialog

import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.CollectRankRewardDialogBinding
import app.ui.binding.ItemCollectRankRewardBinding
import app.ui.binding.ItemCollectRankRewardContentBinding
import app.ui.binding.ItemCollectRankRewardTitleBinding
import app.weldelin.CollectRankRewardModel
import viewmodel.RankRewardViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog

class CollectRankRewardDialog : BaseBindingDialog<CollectRankRewardDialogBinding>(CollectRankRewardDialogBinding::inflate) {
    val vm: RankRewardViewModel by viewModels()
    override fun onCreateDialog() {
        // View setup only runs when the binding exists; with a null binding neither the close
        // handler nor the grid is configured, but the observer below is still registered.
        binding?.let {
            it.mClose.setDebouncedOnClickListener {
                dismissSafe()
            }
            it.mRecyclerView.layoutManager = GridLayoutManager(activity, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Text models (titles and content) span all 3 columns so each sits on its own
                    // line, while reward items take 1 span, giving three per row.
                    override fun getSpanSize(position: Int): Int {
                        val type = it.mRecyclerView.bindingAdapter.getModel(position)
                        return if (type is String || type is CharSequence) {
                            3
                        } else {
                            1
                        }
                    }
                }
            }
            it.mRecyclerView.setup {
                addType<String>(R.layout.item_collect_rank_reward_title)
                addType<CharSequence>(R.layout.item_collect_rank_reward_content)
                addType<CollectRankRewardModel.RankRewardItem>(R.layout.item_collect_rank_reward)
                onBind {
                    when (itemViewType) {
                        R.layout.item_collect_rank_reward_title -> {
                            val collectRankRewardTitle = getModel<String>()
                            val titleBinding: ItemCollectRankRewardTitleBinding = getBinding()
                            titleBinding.mTitle.text = collectRankRewardTitle

                        }
                        R.layout.item_collect_rank_reward_content -> {
                            val content = getModel<CharSequence>()
                            val contentBinding: ItemCollectRankRewardContentBinding = getBinding()
                            contentBinding.mContent.text = content

                        }
                        R.layout.item_collect_rank_reward -> {
                            val data = getModel<CollectRankRewardModel.RankRewardItem>()
                            val itemBinding: ItemCollectRankRewardBinding = getBinding()
                            itemBinding.mSort.text = data.sort
                            // A type of 1 picks the purple palette and any other value picks the
                            // green one; the triple holds card background, badge fill and badge
                            // text colour, in that order.
                            val color = if (data.type == 1) {
                                Triple("#FDF9FE", "#EFD5FF", "#A072CD")
                            } else {
                                Triple("#F9FEFC", "#D0FAE1", "#66BD80")
                            }
                            itemBinding.mSort.setTextColor(Color.parseColor(color.third))
                            // Two corners get an 8 dp radius and the other two stay square, filled
                            // with the palette's second colour.
                            itemBinding.mSort.background = DrawableCreator.Builder().setCornersRadius(
                                0f,
                                8.getDp(),
                                8.getDp(),
                                0f
                            ).setSolidColor(Color.parseColor(color.second)).build()
                            itemBinding.mBg.setBackgroundColor(Color.parseColor(color.first))
                            itemBinding.mIcon.loadImage(data.img)
                            itemBinding.Tips.text = data.tips

                        }
                    }
                }
            }
        }
        // Each emission replaces the whole model list, so titles, content and reward items must
        // already arrive interleaved in display order.
        vm.list.observe(this) {
            binding?.mRecyclerView?.models = it
        }
    }

    /**
     * Runs on every show, not only the first, so reopening the dialog fetches the rewards again.
     */
    override fun onShowDialog() {
        loadData()
    }

    private fun loadData() {
        // The loader is given the coroutine scope that scopeDialog opens, so its work runs under
        // that scope.
        scopeDialog {
            RewardListLoader(this@CollectRankRewardDialog).load(this)
        }
    }

    /**
     * Hands back the instance held by RewardDialogFactory instead of constructing a new dialog.
     */
    companion object { fun getInstance() = RewardDialogFactory.instance }

}
