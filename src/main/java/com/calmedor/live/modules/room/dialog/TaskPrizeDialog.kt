/*
 * Shows reward items over a background image and closes on the confirm button. The caller sets
 * prizes before showing. onShowDialog hands that list to the recycler, and each bound row fills in
 * its icon and count and sizes its card by how many prizes the list holds.
 */
package com.calmedor.live.modules.room.dialog

import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.ItemTaskPrizeTipsBinding
import app.ui.binding.TaskPrizeBinding
import app.task.RewardItem

class TaskPrizeDialog : BaseBindingDialog<TaskPrizeBinding>(
    TaskPrizeBinding::inflate
) {

    /**
     * This field is read twice: as the recycler's models when the dialog is shown, and while
     * binding to pick the card size. A null list counts as zero prizes.
     */
    var prizes: List<RewardItem>? = null

    override fun onCreateDialog() {
        binding?.apply {
            mBgImage.loadImage(S3UrlUtils.getAssetsImageUrl("img_sign_prize_bg.png"))
            mConfirm.setDebouncedOnClickListener {
                dismissSafe()
            }
            mRecyclerView.setup {
                addType<RewardItem>(R.layout.item_task_prize_tips)
                onBind {
                    val item = getModel<RewardItem>()
                    val itemBinding: ItemTaskPrizeTipsBinding = getBinding()
                    itemBinding.mIcon.loadImage(item.img)
                    itemBinding.mTitle.text = item.count
                    // With two prizes this is 2, so each card is 93 by 107 dp with 7 dp on each
                    // side. With one prize or none, the card takes the square branch.
                    val size = prizes?.size ?: 0
                    // several prizes get fixed-size cards, a single prize a square one
                    itemBinding.mLayout.layoutParams = if (size > 1) {
                        // New params are built on every bind and replace whatever the item layout
                        // declared. The card is centred on all four parent edges.
                        val params = ConstraintLayout.LayoutParams(93.dp, 107.dp)
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        params.marginEnd = getDp(7)
                        params.marginStart = getDp(7)
                        params
                    }else {
                        // A height of 0 lets the constraints size the card, so with the 1:1 ratio
                        // a single card comes out 107 by 107 dp.
                        val params = ConstraintLayout.LayoutParams(107.dp, 0)
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        params.dimensionRatio = "1:1"
                        params
                    }
                }
            }
        }
    }

    override fun onShowDialog() {
        // The models are reassigned on every show, so the list reflects the prizes set since the
        // last showing.
        binding?.mRecyclerView?.models = prizes
    }
}
