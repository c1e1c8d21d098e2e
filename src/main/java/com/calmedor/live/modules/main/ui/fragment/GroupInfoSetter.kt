package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope

class GroupInfoSetter(
    private val fragment: ChatConversationFragment
) {
    /**
     * Hands the changed group info from the event straight to the fragment's view model.
     */
    suspend operator fun invoke(scope: CoroutineScope, event: ChatEvents.ChatGroupInfoChangeEvent) {
        fragment.vm.setGroupInfo(event.data)
    }
}
