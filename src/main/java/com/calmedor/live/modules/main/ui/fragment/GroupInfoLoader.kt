/*
 * Fetches group info for the chat fragment's groupId by HTTP GET and passes it to the fragment's
 * view model only when the result is non-null.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.GroupInfo
import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope

class GroupInfoLoader(private val chatFragment: ChatFragment) {
    suspend fun CoroutineScope.load() {
        val groupInfo = Get<GroupInfo?>("/im_group_ctrl/getGroupInfo") {
            param("im_group_id", chatFragment.groupId)
        }.await()
        if (groupInfo != null) {
            chatFragment.vm.setGroupInfo(groupInfo)
        }
    }
}
