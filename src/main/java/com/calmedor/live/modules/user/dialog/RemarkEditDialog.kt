/*
 * Bottom sheet for editing the remark on the user held by the shared UserViewModel. The text field
 * is prefilled from the observed user and counted by CountTipsWatcher, which is removed again in
 * onDestroyView. Saving needs a non-blank user id, which it passes to SaveRemarkCoroutine.
 */
package com.calmedor.live.modules.user.dialog

import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import app.ui.binding.UserEditRemarkDialogBinding
import app.user.UserViewModel
import com.drake.net.utils.scopeDialog
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog

class RemarkEditDialog : BaseBottomSheetDialog<UserEditRemarkDialogBinding>(
    EditRemarkInflater
) {
    private val vm by activityViewModels<UserViewModel>()
    private val watch: TextWatcher = CountTipsWatcher(this)
    override fun onCreateDialog() {
        binding?.also {
            it.mRemark.addTextChangedListener(watch)
            it.mBack.setDebouncedOnClickListener { dismissSafe() }
            it.mSave.setDebouncedOnClickListener { save() }
        }
        // Each user update overwrites whatever text the field currently holds.
        vm.user.observe(this) { binding?.mRemark?.setText(it.remark) }
    }

    override fun onShowDialog() {}
    override fun onDestroyView() {
        // Detached before the super call, while the binding can still be read.
        binding?.mRemark?.removeTextChangedListener(watch)
        super.onDestroyView()
    }

    private fun save() {
        val accid = vm.user.value?.userId ?: return
        // A blank id skips the save, just as a missing user does.
        if (accid.isBlank()) return
        scopeDialog { SaveRemarkCoroutine(this@RemarkEditDialog, accid).invoke(this) }
    }
}
