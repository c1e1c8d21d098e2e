/*
 * A bottom sheet that lists the rewards in the RelationHomeModel passed through getInstance. Setup
 * reads the "data" argument, loads the background and wires the close button and list adapter.
 * onShowDialog then fills the list from that model. Without the argument, the list stays empty.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.cp.model.RelationHomeModel
import app.ui.binding.DialogCpRewardBinding
import app.ui.binding.ItemCpLevelRewardBinding

class CpRewardDialog : BaseBottomSheetDialog<DialogCpRewardBinding>(DialogCpRewardBinding::inflate) {

    private var data: RelationHomeModel? = null

    override fun onCreateDialog() {
        arguments?.run {
            data = BundleCompat.getParcelable(this, "data", RelationHomeModel::class.java)
        }
        binding?.run {
            mBgImage.loadImage(R.mipmap.img_bg_cp_reward)
            mClose.setDebouncedOnClickListener { dismissSafe() }
            // A zero change duration avoids a flash when rows are rebound.
            mRecyclerView.itemAnimator?.changeDuration = 0
            setupPrizeList()
        }
    }

    override fun onShowDialog() {
        // A missing model or a null prize list shows an empty list instead of failing.
        val prizeList = data?.prizeList ?: emptyList()
        binding?.mRecyclerView?.models = prizeList
    }

    private fun DialogCpRewardBinding.setupPrizeList() {
        mRecyclerView.setup {
            addType<RelationHomeModel.PrizeModel>(R.layout.item_cp_level_reward)
            onBind {
                val model = getModel<RelationHomeModel.PrizeModel>()
                val itemBinding = getBinding<ItemCpLevelRewardBinding>()
                itemBinding.mIcon.loadImage(model.staticImg)
                itemBinding.mName.text = model.name
                itemBinding.mDesc.text = model.desc
                // Only a receiveStatus of 1 shows the sign icon, and every other value hides it.
                itemBinding.mSignIcon.visibility = if (model.receiveStatus == 1) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        /**
         * Stores the model under "data", the key that onCreateDialog reads back.
         */
        fun getInstance(content: RelationHomeModel): CpRewardDialog {
            return CpRewardDialog().also {
                it.arguments = bundleOf("data" to content)
            }
        }
    }
}
