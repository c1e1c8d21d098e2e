/*
 * Shows the result of a successful relationship bind. When created, the dialog reads an
 * ApplyDetailsModel from its arguments. When shown, it fills the title, the prop icon and both
 * users' avatars and nicknames. The confirm button only dismisses it.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.DialogCpAcceptOtherBinding
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.cp.model.ApplyDetailsModel

class BindSuccessDialog : BaseBindingDialog<DialogCpAcceptOtherBinding>(CpAcceptOtherBindingInflater) {
    private var data: ApplyDetailsModel? = null

    override fun onCreateDialog() {
        arguments?.let {
            // Reads the model stored under "data"; if there are no arguments, data stays null and
            // both nickname fields show empty text.
            data = BundleCompat.getParcelable(it, "data", ApplyDetailsModel::class.java)
        }
        binding?.mConfirm?.setDebouncedOnClickListener {
            dismissSafe()
        }
    }

    override fun onShowDialog() {
        binding?.apply {
            // The relation name from the model is placed into the string resource's placeholder.
            mTitle.text = StringUtils.getString(R.string.text_bind_success_with_relation, data?.info?.name)
            mIcon.loadImage(data?.prop?.staticImg)
            mAvatar.loadImage(data?.self?.headimgurl)
            mNickname.text = data?.self?.nickname ?: ""
            mTargetAvatar.loadImage(data?.target?.headimgurl)
            mTargetNickname.text = data?.target?.nickname ?: ""
        }
    }

    companion object { fun getInstance(model: ApplyDetailsModel?) = NobleException.getInstance(model) }
}
