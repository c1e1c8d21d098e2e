/*
 * Bottom-sheet dialog for editing the nickname. onCreateDialog attaches a length watcher to the
 * input, wires the back and save buttons, and observes the activity-scoped nickname to fill the
 * field. Saving trims the text, sends a toast event if it is empty, and otherwise passes it to
 * editNickname inside scopeDialog. onDestroyView detaches the same watcher instance.
 */
package com.calmedor.live.modules.user.dialog

import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.DialogUserEditNicknameBinding
import app.event3.ToastEvent
import app.user.UserViewModel

class NicknameEditDialog :
    BaseBottomSheetDialog<DialogUserEditNicknameBinding>(DialogUserEditNicknameBinding::inflate) {
    private val vm: UserViewModel by activityViewModels()
    /**
     * Kept in a field so onDestroyView can remove the exact instance that was added.
     */
    private val watch: TextWatcher = RemarkLengthWatcher(this)

    companion object {
        fun NicknameEditDialog.onDismissClick() {
            dismissSafe()
        }

        fun NicknameEditDialog.onSaveClick() {
            save()
        }

        private fun NicknameEditDialog.setNicknameText(
            nick: String?
        ) {
            binding?.mNickname?.setText(nick)
        }
    }

    private fun save() {
        // Trimming drops leading and trailing whitespace, so input made only of spaces counts as
        // empty.
        val nick = binding?.mNickname?.text.toString().trim()
        if (nick.isEmpty()) {
            sendEvent(ToastEvent(R.string.please_input_nickname))
            return
        }

        // Reached only with a non-empty trimmed nickname.
        scopeDialog { editNickname(this@NicknameEditDialog, nick) }
    }

    override fun onCreateDialog() {
        binding?.apply {
            mNickname.addTextChangedListener(watch)
            mBack.setDebouncedOnClickListener { onDismissClick() }
            mSave.setDebouncedOnClickListener { onSaveClick() }
        }

        // Each emitted value replaces the field's text, including anything the user has typed
        // since.
        vm.nickname.observe(this) { name -> setNicknameText(name) }
    }

    override fun onShowDialog() {
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    override fun onDestroyView() {
        // Removed before the base teardown, while the binding can still be reached.
        binding?.mNickname?.removeTextChangedListener(watch)
        super.onDestroyView()
    }

}
