package com.calmedor.live.modules.guild.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import event.MemberEvent

// Handles each received event by launching its work on the IO dispatcher within the fragment's lifecycle.
class LaunchOnIoLambda(private val fragment: GuildMemberFragment): suspend (CoroutineScope, MemberEvent) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        event: MemberEvent
    ) {
        // This returns at once without waiting for the task. The task is cancelled with the
        // fragment's lifecycle.
        fragment.lifecycleScope.launch(Dispatchers.IO) { removeMember(fragment, event) }
    }
}
