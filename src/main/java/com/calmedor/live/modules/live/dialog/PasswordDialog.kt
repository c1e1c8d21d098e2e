/*
 * Dialog that reads a room password from a pin view. When confirm is tapped, it reports the
 * trimmed text once to listener and then dismisses itself.
 */
package com.calmedor.live.modules.live.dialog

import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.DialogRoomInputPassBinding

class PasswordDialog : BaseBindingDialog<DialogRoomInputPassBinding>(RoomInputPassBindingInflater) {

    /**
     * This one instance is added in onCreateDialog and removed in onDestroyView, so both calls
     * must use this field.
     */
    private val watch = PinCodeWatcher(this)
    var listener: PasswordEnteredListener? = null

    override fun onCreateDialog() {
        binding?.let { vb ->
            binding?.mPinView?.addTextChangedListener(watch)
            vb.mConfirm.setDebouncedOnClickListener {
                val value = binding?.mPinView?.text?.trim().toString()
                listener?.onPasswordEntered(value)
                dismissSafe()
            }
        }
    }

    override fun onDestroyView() {
        binding?.mPinView?.removeTextChangedListener(watch)
        // Clearing listener drops the caller's reference once the view is gone.
        listener = null
        super.onDestroyView()
    }

    override fun onShowDialog() {
    }
}
