/*
 * Bottom sheet where the user toggles payment channels and submits the chosen ones. Each row reads
 * its selected state from the ids set. A tap flips that id, redraws the row and refreshes the
 * count line. Saving joins the ids and passes them to setSellerInfo. Callers set channels before
 * showing the sheet, because onShowDialog hands that list to the RecyclerView.
 */
package com.calmedor.live.modules.agent.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.AgentPaymentOptionsBinding
import app.ui.binding.AgentPaymentOptionsItemBinding
import app.event3.ToastEvent
import app.agent.model.AgentPayChannelModel
import com.drake.spannable.setSpan

/**
 * 支付方式
 */
class AgentPaymentOptionsDialog : BaseBottomSheetDialog<AgentPaymentOptionsBinding>(AgentPaymentOptionsBinding::inflate) {

    var channels: List<AgentPayChannelModel>? = null
    var agentType = 1
    /**
     * Insertion-ordered, so the saved string lists ids in tap order; it is not cleared between
     * shows, so earlier selections carry over.
     */
    var ids: MutableSet<String> = LinkedHashSet()



    override fun onCreateDialog() {
        binding?.apply {
            mSave.setDebouncedOnClickListener { save() }
            // A zero change duration makes a toggled row redraw at once instead of cross-fading.
            mRecyclerView.itemAnimator?.changeDuration = 0L
            mRecyclerView.setup {
                addType<AgentPayChannelModel>(R.layout.item_agent_payment_options)
                onBind {
                    val model = getModel<AgentPayChannelModel>()
                    getBinding<AgentPaymentOptionsItemBinding>().apply {
                        mIcon.loadImage(model.icon)
                        mTitle.text = model.name
                        val selected = ids.contains(model.id)
                        mLayout.isSelected = selected
                        mSelectedIcon.isVisible = selected
                    }
                }
                onClick(R.id.mLayout) {
                    val model = getModel<AgentPayChannelModel>()
                    // add returns false when the id is already present, so a second tap deselects:
                    // tapping a, b, a leaves only b selected.
                    if (!ids.add(model.id)) {
                        ids.remove(model.id)
                    }
                    notifyItemChanged(modelPosition)
                    updateSelectedCount()
                }
            }
        }
    }

    override fun onShowDialog() {
        updateSelectedCount()
        binding?.mRecyclerView?.setModels(channels)
    }

    private fun save() {
        val value = ids.joinToString(",")
        // No selection joins to a blank string, so a toast is shown and no request is sent.
        if (value.isBlank()) {
            sendEvent(ToastEvent(R.string.please_select))
            return
        }
        scopeDialog {
            setSellerInfo(this@AgentPaymentOptionsDialog, value)
        }
    }

    private fun updateSelectedCount() {
        // The count is rendered as 15dp bold green text and then placed into the selected_payment
        // string.
        val count = ids.size.toString().setSpan(listOf(AbsoluteSizeSpan(15, true), ColorSpan(Color.parseColor("#0FDF7E")), StyleSpan(Typeface.BOLD)))
        binding?.mSubTitle?.text = StringUtils.getString(R.string.selected_payment, count)
    }
}
