/*
 * Refreshes the activity's group application list when members are invited, but only when the
 * current user is group owner or admin and is viewing that same group.
 */
package com.calmedor.live.modules.main.ui.activity

import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo

/**
 * 群成员邀请监听
 */
class GroupMemberInvitedListener(private val activity:ChatGroupSettingActivity): V2TIMGroupListener() {

    override fun onMemberInvited(
        groupID: String?,
        opUser: V2TIMGroupMemberInfo?,
        memberList: MutableList<V2TIMGroupMemberInfo>?
    ) {
        super.onMemberInvited(groupID, opUser, memberList)
        // If the activity holds no member info, the refresh is skipped entirely.
        activity.v2TIMGroupMemberFullInfo?.run {
            // group owner (400) or admin (300)
            if ((this.role == 400 || this.role == 300)){
                if (activity.v2TIMGroupInfo?.groupID == groupID){
                    activity.getGroupApplicationList()
                }
            }
        }
    }

}
