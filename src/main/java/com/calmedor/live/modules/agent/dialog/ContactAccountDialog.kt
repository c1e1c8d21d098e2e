/*
 * Bottom sheet for editing a contact's account. When the sheet is shown, it fills the icon, name
 * and account from contact, and a null account appears as empty text. save trims the input and
 * rejects a blank value with a toast. Otherwise it writes the value into contact and runs
 * saveSellerInfo inside a scopeDialog.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.AgentContactAccountBinding
import app.event3.ToastEvent
import app.agent.model.ContactModel

class ContactAccountDialog : BaseBottomSheetDialog<AgentContactAccountBinding>(AgentContactBindingInflater) {
    var contact: ContactModel? = null
    var callback: ( () -> Unit)? = null

    var agentType = 1

    private fun save() {
        val account = binding?.mAccount?.text.toString().trim()
        if (account.isBlank()) {
            sendEvent(ToastEvent(R.string.please_input))
            return
        }
        // The shared ContactModel is changed before the request runs, so it holds the new account
        // whatever the request's outcome.
        contact?.account = account
        // saveSellerInfo dismisses the dialog and runs the callback once the server accepted
        // the non-blank account.
        scopeDialog {
            saveSellerInfo(this@ContactAccountDialog)
        }
    }


    override fun onCreateDialog() {
        binding?.mSave?.setDebouncedOnClickListener {
            save()
        }
    }

    override fun onDismissDialog() {
        // Because callback is cleared on dismiss, a caller must set it again before each show.
        callback = null
        super.onDismissDialog()
    }


    override fun onShowDialog() {
        contact?.let { contact ->
            binding?.let { binding ->
                binding.mIcon.loadImage(contact.icon)
                binding.mName.text = contact.name
                binding.mAccount.setText(contact.account ?: "")
            }
        }
    }
}
