/*
 * Shows two users side by side: the current user taken from the "current" argument, and the bound
 * user from the "model" argument. Arguments are read in onCreateDialog and applied to the views in
 * onShowDialog. The confirm button only dismisses the dialog.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.BundleCompat
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.cp.model.RelationshipBindModel
import com.calmedor.live.modules.cp.model.UserModel
import app.ui.binding.CpUnbindSuccessDialogBinding

class RelationshipBindDialog : BaseBindingDialog<CpUnbindSuccessDialogBinding>(
    bindingInflater = CpUnbindSuccessDialogBinding::inflate) {
    private var model: RelationshipBindModel? = null
    private var current: UserModel? = null

    override fun onCreateDialog() {
        val args = arguments
        if (args != null) {
            model = BundleCompat.getParcelable(args, "model", RelationshipBindModel::class.java)
            // A missing key leaves the field null, and onShowDialog then shows an empty nickname.
            current = BundleCompat.getParcelable(args, "current", UserModel::class.java)
        }
        binding?.run {
            mConfirm.setDebouncedOnClickListener { dismissSafe() }

        }
    }


    override fun onShowDialog() {
        binding?.run {
            // An absent model or bindUser falls back to a new UserModel, so the target fields
            // below are read without null checks.
            val cp = model?.bindUser ?: UserModel()
            mAvatar.loadImage(current?.headimgurl)
            mNickname.text = current?.nickname ?: ""

            mTargetAvatar.loadImage(cp.headimgurl)
            mTargetNickname.text = cp.nickname
        }
    }


}
