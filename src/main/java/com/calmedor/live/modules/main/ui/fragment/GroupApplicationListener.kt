/*
 * Fills the group-notification header of the conversation list from the result of a
 * group-application query. On success, the unread count is written as text, and the count badge
 * and the notification row are shown only when the count is above zero. The last application in
 * the list sets the time-ago label and the message, with the applicant's nickname highlighted.
 * Errors only go to the interface's default handling.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.text.SpannableString
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.spannable.span.ColorSpan
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.calmedor.live.R
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.modules.room.utils.CallbackEvent
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan

internal class GroupApplicationListener(private val fragment: ConversationListFragment) :
    CallbackEvent {
    override fun onSuccess(unreadCount: Int, data: List<V2TIMGroupApplication>) {
        super.onSuccess(unreadCount, data)
        fragment.binding.mUnReadCount.text = unreadCount.toString()
        fragment.binding.mUnReadLayout.isVisible = unreadCount > 0
        fragment.binding.mGroupNotificationLayout.isVisible = unreadCount > 0
        // An empty list leaves the earlier time and message text in place, even when the row is
        // visible.
        data.lastOrNull()?.let { application ->
            fragment.binding.mTime.text = DateUtils.formatTimeAgo(application.addTime)
            // The applicant's nickname replaces the placeholder, highlighted.
            fragment.binding.mContent.text =
                StringUtils.getString(R.string.group_join_request_message).replaceSpan("%s") {
                    SpannableString(
                        application.fromUserNickName
                            .setSpan(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)))
                    )
                }
        }
    }

    override fun onError(code: Int, desc: String) {
        super.onError(code, desc)
    }
}
