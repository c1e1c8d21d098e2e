/*
 * Keeps the conversation list in step with IM SDK group events. Dismissal, recycling, quitting, or
 * the logged-in user being kicked each remove that group's conversation through
 * deleteConversationById. A join application instead makes the fragment fetch the pending
 * application list.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager

class GroupChangeListener(private val conversationListFragment: ConversationListFragment) :
    V2TIMGroupListener() {
    override fun onGroupDismissed(groupID: String, opUser: V2TIMGroupMemberInfo) {
        super.onGroupDismissed(groupID, opUser)
        conversationListFragment.deleteConversationById(groupID)
    }

    override fun onGroupRecycled(groupID: String, opUser: V2TIMGroupMemberInfo) {
        super.onGroupRecycled(groupID, opUser)
        conversationListFragment.deleteConversationById(groupID)
    }

    override fun onQuitFromGroup(groupID: String?) {
        super.onQuitFromGroup(groupID)
        // A null or empty ID is skipped, so this path never passes a blank key to
        // deleteConversationById.
        if (!groupID.isNullOrEmpty()) {
            conversationListFragment.deleteConversationById(groupID)
        }
    }

    override fun onReceiveJoinApplication(groupID: String?, member: V2TIMGroupMemberInfo?, opReason: String?) {
        super.onReceiveJoinApplication(groupID, member, opReason)
        Logger.d("有新的加群请求（只有群主或管理员会收到）", "腾讯会话列表")
        // 获取入群申请列表
        conversationListFragment.getGroupApplicationList()
    }

    override fun onMemberKicked(groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>) {
        super.onMemberKicked(groupID, opUser, memberList)
        // The conversation is dropped only when the current login user's ID is among the kicked
        // members. If only other users are kicked, it stays.
        if (memberList.isEmpty()) return

        val currentUserId = V2TIMManager.getInstance().loginUser
        val isCurrentUserKicked = memberList.any { it.userID == currentUserId }

        if (isCurrentUserKicked) {
            // 当前用户被踢，执行删除操作
            conversationListFragment.deleteConversationById(groupID)
        }
    }
}
