/*
 * Shows one guild application in a full-screen bottom sheet and lets the viewer agree to or reject
 * it. The caller sets data before showing. onShowDialog fills the views from data, and
 * onCreateDialog wires the buttons. Agree and reject each post the application id inside
 * scopeDialog. They then broadcast an ApplyEvent with status 2 or 3 respectively and dismiss the
 * sheet. Tapping the member row opens the applicant's profile.
 */
package com.calmedor.live.modules.guild.dialog

import android.content.Intent
import android.view.ViewGroup

import androidx.core.view.isVisible

import app.event3.ToastEvent

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity

import app.ui.binding.DialogGuildApplyDetailsBinding

import guild.model.GuildApplyModel

import event.ApplyEvent

/**
 * Width and height are MATCH_PARENT, so the sheet fills its parent both ways.
 */
class GuildApplyDialog :
    BaseBottomSheetDialog<DialogGuildApplyDetailsBinding>(
        DialogGuildApplyDetailsBinding::inflate,
        width = ViewGroup.LayoutParams.MATCH_PARENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT
    ) {

    /**
     * Set this before showing. Each text view falls back to an empty string when it or its field
     * is null.
     */
    var data: GuildApplyModel.MemberModel? = null


    override fun onShowDialog() {
        binding?.apply {
            mAvatar.setUserAvatar(data?.headimgurl, data?.sex)
            mNickname.text = data?.nickname ?: ""
            mLevel.setIcon(data?.vipImg)
            mDesc.text = StringUtils.getString(R.string.ui_user_code, data?.userCode ?: "")
            mApplyTime.text = data?.applyAt ?: ""
            mSignature.text = data?.signature ?: ""
            // Only status 1 gets the agree and reject buttons. Any other status, or null data,
            // hides both buttons and shows the desc text in mTips instead.
            mCancel.isVisible = data?.applyStatus == 1
            mConfirm.isVisible = data?.applyStatus == 1
            mTips.isVisible = data?.applyStatus != 1
            mTips.text = data?.desc ?: ""
        }
    }

    override fun onCreateDialog() {
        binding?.apply {
            mBack.setDebouncedOnClickListener {
                dismissSafe()
            }
            mMemberLayout.setDebouncedOnClickListener {
                // If the dialog is no longer attached to an activity, the tap does nothing.
                val mActivity = activity ?: return@setDebouncedOnClickListener
                val intent = Intent(mActivity, UserDetailsActivity::class.java)
                intent.putExtra("userId", data?.userId)
                ActivityUtils.startActivity(intent)
            }
            mCancel.setDebouncedOnClickListener {
                rejectApply()
            }
            mConfirm.setDebouncedOnClickListener {
                agreeApply()
            }
        }
    }

    private fun rejectApply() {
        val apply = data?.id
        // Without an application id there is nothing to post, so the tap is ignored.
        if (apply.isNullOrBlank()) {
            return
        }
        // The events and the dismissal come after await. If the request throws, they are skipped
        // and the sheet stays open.
        scopeDialog {
            Post<String>("/guild/apply_reject") {
                param("apply_id", apply)
            }.await()
            sendEvent(ApplyEvent(apply, 3))
            sendEvent(ToastEvent(R.string.guild_apply_reject_success))
            dismissSafe()
        }
    }

    private fun agreeApply() {
        val apply = data?.id
        if (apply.isNullOrBlank()) {
            return
        }
        scopeDialog {
            Post<String>("/guild/apply_agree") {
                param("apply_id", apply)
            }.await()
            // Unlike rejectApply, this sends no toast on success.
            sendEvent(ApplyEvent(apply, 2))
            dismissSafe()
        }
    }
}
