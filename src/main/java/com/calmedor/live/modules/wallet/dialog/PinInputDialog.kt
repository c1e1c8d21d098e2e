/*
 * Dialog that passes the entered PIN, together with itself, to callback when the text reaches six
 * characters or the keyboard's Done action fires.
 */
package com.calmedor.live.modules.wallet.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.DialogEnterPayPwdBinding

class PinInputDialog() : BaseBindingDialog<DialogEnterPayPwdBinding>(EnterPayPwdBindingInflater) {

    var callback: ((String, PinInputDialog) -> Unit)? = null

    private val watch = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Fires whenever the length is exactly 6, so arriving at six characters by typing or
            // by deleting both trigger it.
            if (s?.length == 6) {
                callback?.invoke(s.toString(), this@PinInputDialog)
            }
        }
    }

    override fun onCreateDialog() {
        binding?.mPinView?.apply {
            addTextChangedListener(watch)
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done sends the trimmed text whatever its length, so the callback can receive
                    // fewer than six characters.
                    callback?.invoke(binding?.mPinView?.text?.trim().toString(), this@PinInputDialog)
                }
                // Returning false leaves the event unconsumed, so default Done handling still
                // runs.
                return@setOnEditorActionListener false
            }
        }
    }

    override fun onShowDialog() {}

    override fun onDestroyView() {
        binding?.mPinView?.removeTextChangedListener(watch)
        super.onDestroyView()
    }

    override fun onDismissDialog() {
        callback = null
        super.onDismissDialog()
    }
}
