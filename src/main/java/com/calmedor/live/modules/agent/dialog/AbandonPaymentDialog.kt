/*
 * Bottom sheet that lists abandon reasons and lets the user pick one before confirming.
 * onShowDialog resets the selection, preselects the first reason and hands the list to the
 * RecyclerView. Tapping a row stores that reason's key and position and redraws the old and new
 * rows, so the check icon moves. confirm refuses a blank key with a toast; otherwise it runs
 * withdrawalRejectCoroutine with this dialog inside a scopeDialog.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.View
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.AbandonPaymentDialogBinding
import app.ui.binding.ItemAbandonPaymentBinding
import app.event3.ToastEvent
import app.agent.model.WithdrawConfigModel

class AbandonPaymentDialog :
    BaseBottomSheetDialog<AbandonPaymentDialogBinding>(AbandonPaymentBindingInflater) {
    private var selectedPos = -1
    internal var selectedKey = ""
    var orderId: String = ""
    var list: List<WithdrawConfigModel.AbandonReasonModel> = emptyList()
    override fun onCreateDialog() {
        val binding = binding ?: return
        binding.mCancel.setDebouncedOnClickListener { dismissSafe() }
        binding.mConfirm.setDebouncedOnClickListener { confirm() }
        // A zero change duration makes the notifyItemChanged calls in the click handler swap the
        // check icon at once instead of cross-fading it.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0


        binding.mRecyclerView.setup {
            addType<WithdrawConfigModel.AbandonReasonModel>(R.layout.item_abandon_payment)
            onBind {
                val model = getModel<WithdrawConfigModel.AbandonReasonModel>()
                val binding = getBinding<ItemAbandonPaymentBinding>()
                binding.mTips.text = model.title
                // The icon follows the key, not the position, so two reasons that share a key
                // would both show it.
                binding.mSelectedIcon.visibility = if (selectedKey == model.key) View.VISIBLE else View.GONE
            }
            onClick(R.id.mLayout){
                selectedKey = getModel<WithdrawConfigModel.AbandonReasonModel>().key
                // The previous position is kept so that its row is redrawn without the icon. For
                // example, moving from row 0 to row 2 refreshes rows 0 and 2.
                val tempPos = selectedPos
                selectedPos = modelPosition
                adapter.notifyItemChanged(tempPos)
                adapter.notifyItemChanged(selectedPos)
            }
        }

    }

    override fun onShowDialog() {
        selectedPos = -1
        selectedKey = ""
        // The first reason is preselected when there is one
        if (list.isNotEmpty()) {
            selectedPos = 0
            selectedKey = list[0].key
        }
        // Models are set after the selection, so the first bind already shows the preselected
        // icon.
        binding?.mRecyclerView?.models = this.list
    }

    private fun confirm() {
        if (selectedKey.isBlank()) {
            sendEvent(ToastEvent(R.string.please_select))
            return
        } else {
            scopeDialog {
                withdrawalRejectCoroutine(this@AbandonPaymentDialog)
            }
        }
    }
}
