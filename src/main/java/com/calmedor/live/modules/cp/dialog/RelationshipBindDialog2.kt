/*
 * Unbind confirmation dialog: getInstance stores the model and current user in arguments,
 * onCreateDialog restores them and wires cancel and confirm, and onShowDialog shows the bound
 * user's avatar and nickname.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.drake.net.utils.scopeDialog
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.CpUnbindConfirmDialogBinding
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.cp.model.RelationshipBindModel
import com.calmedor.live.modules.cp.model.UserModel

class RelationshipBindDialog2 : BaseBindingDialog<CpUnbindConfirmDialogBinding>(UnbindConfirmBindingInflater) {
    var model: RelationshipBindModel? = null
    private var current: UserModel? = null

    companion object {
        @JvmStatic
        fun getInstance(
            model: RelationshipBindModel?,
            current: UserModel?
        ) =
            RelationshipBindDialog2().apply {
                arguments = bundleOf(
                    "model" to model,
                    "current" to current,
                )
            }
    }

    /**
     * Opens the CpBindDialogFactory2 dialog with this dialog's model and current user; if there is
     * no activity, the fragment manager is null and nothing opens.
     */
    fun openCpUnBindSuccessDialog() {
        activity?.supportFragmentManager.apply {
            if (this != null) {
               CpBindDialogFactory2.getInstance(model,current).open(this)
            }
        }
    }

    override fun onCreateDialog() {
        arguments?.run {
            // These keys must match the ones written in getInstance; a missing entry leaves the
            // field null.
            model = BundleCompat.getParcelable(this, "model", RelationshipBindModel::class.java)
            current = BundleCompat.getParcelable(this, "current", UserModel::class.java)
        }
        binding?.apply {
            mCancel.setDebouncedOnClickListener {
                dismissSafe()
            }
            mConfirm.setDebouncedOnClickListener {
                unbind()
            }
        }
    }

    override fun onShowDialog() {
        // Falls back to an empty UserModel so the views are still set when there is no bound user.
        val model = model?.bindUser ?: UserModel()
        binding?.apply {
            mAvatar.loadImage(model.headimgurl)
            mNickname.text = model.nickname
        }
    }

    private fun unbind() {
        scopeDialog {
            // Passes this dialog and the scopeDialog coroutine scope to the unbind call.
            UnbindCoroutine(this@RelationshipBindDialog2).unbind(this)
        }
    }
}
