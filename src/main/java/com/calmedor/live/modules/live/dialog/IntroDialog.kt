/*
 * Bottom sheet that edits a text for one mic position: onCreateDialog reads roomId and micPosition
 * from the arguments and wires the text watcher and buttons, the watcher shows a live character
 * count, and save hands the dialog to submitMicRemark inside scopeDialog once both values are
 * valid.
 */
package com.calmedor.live.modules.live.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.drake.net.utils.scopeDialog
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.DialogEditMicRemarkBinding

class IntroDialog : BaseBottomSheetDialog<DialogEditMicRemarkBinding>(DialogEditMicRemarkBinding::inflate) {

    companion object

    var roomId = ""
    var micPosition = -1

    private val watch = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // A null text leaves the count unchanged and an empty one hides it, so typing "abc"
            // shows 3 and clearing the field hides the label.
            val data = s?.toString() ?: return
            binding?.run {
                mCountTips.text = data.length.toString()
                mCountTips.isVisible = data.isNotEmpty()
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onCreateDialog() {
        arguments?.run {
            roomId = getString("roomId", "")
            micPosition = getInt("micPosition", -1)
        }

        binding?.apply {
           mSignature.addTextChangedListener(watch)

            mBack.setDebouncedOnClickListener {
                dismissSafe()
            }

            mSave.setDebouncedOnClickListener {
                save()
            }
        }

    }

    private fun save() {
        // Without arguments roomId stays blank and micPosition stays -1, so save does nothing.
        if(roomId.isBlank()) return
        if(micPosition < 0) return
        scopeDialog {
            submitMicRemark(this@IntroDialog)
        }
    }

    override fun onShowDialog() {

    }

    override fun onDestroyView() {
        // Detaches the same watcher instance that onCreateDialog added.
        binding?.mSignature?.removeTextChangedListener(watch)
        super.onDestroyView()
    }
}
