/*
 * Bottom sheet that asks for a count. On confirm it broadcasts the count as a BaseChannelEvent and
 * dismisses itself. Blank input shows a please_input toast instead and leaves the sheet open.
 */
package com.calmedor.live.modules.gift.dialog

import android.text.InputFilter
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.utils.NumberRangeInputFilter
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.PopupGiftInputCountBinding
import app.dependency.BaseChannelEvent
import app.event3.ToastEvent

class NumberInputDialog : BaseBottomSheetDialog<PopupGiftInputCountBinding>(PopupGiftInputCountBinding::inflate) {

    override fun onCreateDialog() {
        binding?.apply {
            // NumberRangeInputFilter is given the bounds 1 and 999, and this filter shapes the
            // text that handleConfirm later parses.
            mInput.filters = arrayOf<InputFilter>(NumberRangeInputFilter(1, 999))
            mConfirm.setDebouncedOnClickListener {
                handleConfirm(this@apply, this@NumberInputDialog)
            }
        }
    }

    override fun onShowDialog() {
    }

    companion object {
        private fun handleConfirm(binding: PopupGiftInputCountBinding, dialog: NumberInputDialog) {
            val input = binding.mInput.text.toString().trim()
            // Trimming first means input made only of spaces counts as blank and never reaches
            // toInt.
            if (input.isBlank()) {
                sendEvent(ToastEvent(R.string.please_input))
            } else {
                val count = input.toInt()
                sendEvent(BaseChannelEvent(count))
                // Dismissal happens only after a count is sent, so the user can retry after a
                // blank entry.
                dialog.dismissSafe()
            }
        }
    }
}
