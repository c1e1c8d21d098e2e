/*
 * Forwards Tencent IM group events to a ContactListFragment, so that a dismissed, recycled or quit
 * group is removed through its deleteGroup method.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo

internal class GroupDismissListener(private val contactListFragment: ContactListFragment) :
    V2TIMGroupListener() {
    override fun onGroupDismissed(groupID: String, opUser: V2TIMGroupMemberInfo) {
        super.onGroupDismissed(groupID, opUser)
        contactListFragment.deleteGroup(groupID)
    }

    override fun onGroupRecycled(groupID: String, opUser: V2TIMGroupMemberInfo) {
        super.onGroupRecycled(groupID, opUser)
        contactListFragment.deleteGroup(groupID)
    }

    override fun onQuitFromGroup(groupID: String?) {
        super.onQuitFromGroup(groupID)
        // Unlike the other two callbacks, this one takes a nullable ID, so a null or empty ID is
        // ignored and nothing is deleted.
        if (groupID.isNullOrEmpty()) return
        contactListFragment.deleteGroup(groupID)
    }
}
