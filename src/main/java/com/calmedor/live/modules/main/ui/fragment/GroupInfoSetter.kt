/*
 * Handles a group-info change event by passing its data to the conversation fragment view model's
 * setGroupInfo.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import app.event.ChatGroupInfoChangeEvent

class GroupInfoSetter(
    private val fragment: ChatConversationFragment
) {
    suspend operator fun invoke(scope: CoroutineScope, event: ChatGroupInfoChangeEvent) {
        fragment.vm.setGroupInfo(event.data)
    }
}
