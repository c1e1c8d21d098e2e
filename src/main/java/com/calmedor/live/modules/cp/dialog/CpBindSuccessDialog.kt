/*
 * Shows a dialog that celebrates a completed CP bind, with both users' avatars and nicknames and a
 * one-shot SVGA animation. onCreateDialog reads the ApplyDetailsModel from the arguments and wires
 * the buttons, and onShowDialog fills the views from that model. So arguments must be set before
 * the dialog is created. The CP space button dismisses the dialog and then opens CpHomeActivity
 * for the partner.
 */
package com.calmedor.live.modules.cp.dialog

import android.content.Intent
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.ActivityUtils
import com.opensource.svgaplayer.SVGAImageView
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import com.calmedor.live.modules.cp.ui.activity.CpHomeActivity
import com.calmedor.live.widget.UnifiedSVGAImageView
import app.ui.binding.DialogCpAcceptBindBinding

class CpBindSuccessDialog : BaseBindingDialog<DialogCpAcceptBindBinding>(
    bindingInflater =  DialogCpAcceptBindBinding::inflate
) {
    private var data: ApplyDetailsModel? = null

    override fun onCreateDialog() {
        val args = arguments
        if (args != null) {
            // If the "data" entry is missing, data stays null and the views below get null images
            // and empty nicknames.
            data = BundleCompat.getParcelable(args, "data", ApplyDetailsModel::class.java)
        }
        binding?.run {
            mConfirm.setDebouncedOnClickListener { dismissSafe() }
            mCpSpace.setDebouncedOnClickListener {
                dismissSafe()
                openCpSpace()
            }
        }
    }

    override fun onShowDialog() {
        binding?.run {
            mIcon.loadImage(data?.prop?.staticImg)
            mAvatar.loadImage(data?.self?.headimgurl)
            mNickname.text = data?.self?.nickname ?: ""

            mTargetAvatar.loadImage(data?.target?.headimgurl)
            mTargetNickname.text = data?.target?.nickname ?: ""
            mSuccessImage.loadImage(R.mipmap.img_cp_bind_success)

            //SVGA各种设置
            isCancelable = false
            // The dialog cannot be cancelled while the animation plays, and the completion
            // callback enables cancelling again after its single loop.
            mCpBindSuccess.show("svga/cp_bind_success.svga", loops = UnifiedSVGAImageView.LOOP_ONCE, fillMode = SVGAImageView.FillMode.Clear) {
                isCancelable = true
            }
        }
    }

    private fun openCpSpace(){
        // Chooses whichever side is not the logged-in user. If the session id equals the target's
        // id, the partner is self, otherwise it is target.
        val cpUserId = if(UserSession.imUserId == data?.target?.imUserId){
            data?.self?.imUserId
        }else{
            data?.target?.imUserId
        }
        // A null or blank partner id ends here, so no activity is started.
        if(cpUserId.isNullOrBlank()) return
        val intent = Intent(ActivityUtils.getTopActivity(), CpHomeActivity::class.java)
        intent.putExtra("imUserId", cpUserId)
        ActivityUtils.startActivity(intent)
    }

    companion object { fun getInstance(model: ApplyDetailsModel?) = ApplyDialogFactory.getInstance(model) }
}
