/*
 * Shows a profile card for a FanProfile with three actions: copying the user code, following the
 * user and opening the user's details screen. The caller sets data before the dialog is shown,
 * because onShowDialog reads it to fill the views. onCreateDialog only wires the click handlers,
 * and each handler reads data again when it is clicked.
 */
package com.calmedor.live.modules.invite.dialog

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.DialogInviteLeaderBinding
import app.event3.ToastEvent
import agent.rebate.FanProfile
import com.drake.spannable.addSpan

class InviteUserCardDialog : BaseBindingDialog<DialogInviteLeaderBinding>(
    bindingInflater = LeaderBindingInflater
) {

    var data: FanProfile? = null

    override fun onCreateDialog() {
        binding?.apply {
            mTips.setDebouncedOnClickListener(action = { this@InviteUserCardDialog.onCopyCodeClicked() })
            mFollow.setDebouncedOnClickListener(action = { this@InviteUserCardDialog.onFollowClicked() })
            mDetails.setDebouncedOnClickListener(action = { this@InviteUserCardDialog.onDetailsClicked() })
        }
    }

    override fun onShowDialog() {
        binding?.apply {
            mAvatar.setUserAvatar(
                data?.headimgurl,
                data?.sex
            )

            mNickname.text = data?.nickname.orEmpty()

            mLevelLayout.loadImage(
                data?.levelImage
            )

            // A follow value of 1 means the user is already followed, so the button is hidden; any
            // other value, including null data, shows it.
            mFollow.visibility = if (data?.follow == 1) View.GONE else View.VISIBLE
            // The code text is built only when an activity is attached, because CenterImageSpan
            // needs a context; the code is formatted into the string resource and an 18 dp copy
            // icon span is added.
            activity?.let { context ->
                mTips.text = StringUtils.getString(R.string.ui_user_code, data?.userCode).addSpan(
                    "image",
                    CenterImageSpan(
                        context,
                        R.drawable.ic_icon_copy
                    ).setDrawableSizeDp(18)
                )
            }
        }
    }

    private fun onCopyCodeClicked() {
        val userCode = data?.userCode
        // A blank or missing code copies nothing and shows no toast.
        if (userCode.isNullOrBlank()) return
        data?.userCode?.let {
            ClipboardUtils.copyText(it)
            sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
        }
    }

    private fun onFollowClicked() {
        // Nothing happens with no data or an already followed user (follow == 1); otherwise the
        // user id goes to follow, which also skips blank ids.
        data?.let { data ->
            if (data.follow == 1)
                return
            follow(data.userId)
        }
    }

    private fun onDetailsClicked() {
        activity?.let { context ->
            data?.let { data ->
                val intent = Intent(context, UserDetailsActivity::class.java)
                // The id is passed under the "userId" extra key, and nothing starts unless both an
                // activity and data are present.
                intent.putExtra("userId", data.userId)
                ActivityUtils.startActivity(intent)
            }
        }
    }

    private fun follow(toUserId: String?) {
        if (toUserId.isNullOrBlank())
            return
        // The follow request runs in scopeDialog, which ties the coroutine to a loading dialog.
        scopeDialog {
            followUser(this, toUserId)
        }
    }

}
