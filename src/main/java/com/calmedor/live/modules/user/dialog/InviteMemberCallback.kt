/*
 * Handles the IM SDK result of inviting group members: both outcomes log under the group-chat tag
 * and post a toast event, and only success closes the invite dialog.
 */
package com.calmedor.live.modules.user.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

/**
 * 邀请成员回调
 */
public class InviteMemberCallback(
  private val dialog: InviteFriendsDialog,
) : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
  public override fun onError(code: Int, desc: String?) {
    Logger.e("邀请成员失败 code=$code desc=$desc", tag = "群聊")
    // The failure text puts the SDK description before the code in parentheses, e.g. desc "busy"
    // with code 10 gives "busy(10)".
    sendEvent(ToastEvent(StringUtils.getString(R.string.invite_member_failed, "$desc($code)")))
  }

  public override fun onSuccess(result: List<V2TIMGroupMemberOperationResult>?) {
    Logger.d("邀请成员成功", "群聊")
    sendEvent(ToastEvent(StringUtils.getString(R.string.invite_member_success)))
    dialog.dismissSafe()
  }
}
