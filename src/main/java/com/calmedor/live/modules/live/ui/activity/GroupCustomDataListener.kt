/*
 * Receives REST custom data pushed to IM groups and forwards the raw bytes to the activity's
 * dispatcher only when they target this room's group.
 */
package com.calmedor.live.modules.live.ui.activity

import com.tencent.imsdk.v2.V2TIMGroupListener

class GroupCustomDataListener(private val activity: LiveRoomActivity) : V2TIMGroupListener() {
    override fun onReceiveRESTCustomData(groupId: String?, bytes: ByteArray?) {
        super.onReceiveRESTCustomData(groupId, bytes)
        if (bytes == null) return
        if (groupId.isNullOrBlank()) return
        val value = activity.vm.data.value
        // If the room data is still null, its imGroupId is null and can never equal the non-blank
        // groupId, so the message is dropped.
        if (value?.imGroupId != groupId) return
        activity.customSystemDispatcher.send(bytes)
    }
}
