/*
 * Listens for IM group events and passes the ones for the open chat to ChatFragment and its view
 * model. Role grants and revocations call updateMemberRole with a role code. Dismissal, recycling,
 * the signed-in user being kicked and quitting the shown chat all end in handlerDismiss. Group
 * info and member mute changes are written into the view model's current objects, which are then
 * set again so observers see the new values.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.ChatGroupInfoChangeEvent
import com.drake.channel.sendEvent
import com.calmedor.live.app.api.logDebug
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo

/**
 * 自定义群聊天界面群事件监听器
 */
class GroupEventListener constructor(private val fragment: ChatFragment) : V2TIMGroupListener() {

    /**
     * 设置群成员为管理员
     */
    override fun onGrantAdministrator(
        groupID: String?,
        execUser: V2TIMGroupMemberInfo?,
        userInfoList: MutableList<V2TIMGroupMemberInfo>?
    ) {
        super.onGrantAdministrator(groupID, execUser, userInfoList)
        logDebug("指定管理员身份 groupID=", groupID, Logger, "聊天页面")
        // Role code 300 is passed here and 200 on revoke; updateMemberRole gets the group ID and
        // member list as received, nulls included.
        fragment.updateMemberRole(groupID, userInfoList, 300)
    }

    /**
     * 通知群主将群解散
     */
    override fun onGroupDismissed(groupID: String, opUser: V2TIMGroupMemberInfo) {
        super.onGroupDismissed(groupID, opUser)
        Logger.d("群被解散了","聊天页面")
        // Handled the same way as onGroupRecycled: the fragment closes the chat through
        // handlerDismiss.
        fragment.handlerDismiss()
    }

    /**
     * 群信息被修改
     */
    override fun onGroupInfoChanged(groupID: String?, changeInfos: MutableList<V2TIMGroupChangeInfo>?) {
        super.onGroupInfoChanged(groupID, changeInfos)
        Logger.d("群信息被修改","聊天页面")
        // Nothing happens if the view model holds no group info or if the event is for another
        // group.
        fragment.vm.groupInfo.value?.run {
            if (groupID==this.groupID){
                // Unknown change types are ignored. A join option outside 0 to 2 leaves
                // applyJoinOption as it was.
                changeInfos?.forEach { info ->
                    when (info.type) {
                        //修改群名称
                        1 -> groupName = info.value
                        //修改群简介
                        2 -> introduction = info.value
                        //修改群公告
                        3 -> notification = info.value
                        //修改群头像
                        4 -> faceUrl = info.value
                        //修改全体禁言设置
                        8 -> muteAllMember=if (info.boolValue) "On" else "Off"
                        //修改入群方式
                        11 -> when (info.intValue) {
                            0 -> applyJoinOption = "DisableApply"
                            1 -> applyJoinOption = "NeedPermission"
                            2 -> applyJoinOption = "FreeAccess"
                            else -> Unit
                        }
                        else -> Unit
                    }
                }
                // This runs whenever the group matches, even if no entry was recognised. The event
                // carries the same changed object.
                fragment.vm.setGroupInfo(this)
                //群信息变化
                sendEvent(ChatGroupInfoChangeEvent(this))
            }
        }
    }

    /**
     * 群被回收
     */
    override fun onGroupRecycled(groupID: String, opUser: V2TIMGroupMemberInfo) {
        super.onGroupRecycled(groupID, opUser)
        Logger.d("群被回收","聊天页面")
        fragment.handlerDismiss()
    }

    /**
     * 群成员信息被修改,仅支持禁言通知（全员能收到）
     */
    override fun onMemberInfoChanged(groupID: String?, v2TIMGroupMemberChangeInfoList: MutableList<V2TIMGroupMemberChangeInfo>?) {
        super.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList)
        logDebug("群成员信息被修改，仅支持禁言通知（全员能收到）groupID=", groupID, Logger, "聊天页面")
        if (groupID == fragment.vm.groupInfo.value?.groupID) {
            // Only the current member's own mute time is tracked. Entries for other members are
            // ignored, and nothing happens without member info or with a blank IM user ID.
            val memberInfo = fragment.vm.memberInfo.value ?: return
            val imId = fragment.vm.memberInfo.value?.imUserId
            if (!imId.isNullOrBlank() && v2TIMGroupMemberChangeInfoList != null) {
                // If several entries share the user ID, find takes the first one.
                val muteInfo = v2TIMGroupMemberChangeInfoList.find { info -> info.userID == imId }
                if (muteInfo != null) {
                    memberInfo.muteUntil = muteInfo.muteTime
                    fragment.vm.setMemberInfo(memberInfo)
                }
            }
        }

    }

    override fun onMemberKicked(
        groupID: String,
        opUser: V2TIMGroupMemberInfo,
        memberList: List<V2TIMGroupMemberInfo>
    ) {
        super.onMemberKicked(groupID, opUser, memberList)
        Logger.d("某些人被踢出某群","聊天页面")
        // The loop returns on the first match, so handlerDismiss runs at most once, and only when
        // the signed-in user is among those kicked.
        if (memberList.isNotEmpty()) {
            for (mem in memberList) {
                if (mem.userID == UserSession.imUserId) {
                    fragment.handlerDismiss()
                    return
                }
            }
        }
    }

    override fun onQuitFromGroup(groupID: String?) {
        super.onQuitFromGroup(groupID)
        Logger.d("主动退出群聊","聊天页面")
        // Quitting closes the chat only when the group ID is the one this fragment shows.
        if (groupID==fragment.chatId) {
            fragment.handlerDismiss()
        }
    }

    /**
     * 设置群成员为非管理员
     */
    override fun onRevokeAdministrator(
        groupID: String?,
        execUser: V2TIMGroupMemberInfo?,
        userInfoList: MutableList<V2TIMGroupMemberInfo>?
    ) {
        super.onRevokeAdministrator(groupID, execUser, userInfoList)
        logDebug("取消管理员身份 groupID=", groupID, Logger, "聊天页面")
        fragment.updateMemberRole(groupID, userInfoList, 200)
    }


}
