package com.calmedor.live.modules.guild.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import member.MemberRemovedEvent

// Handles each received event by launching its work on the IO dispatcher within the fragment's lifecycle.
class LaunchOnIoLambda(private val fragment: GuildMemberFragment): suspend CoroutineScope.(MemberRemovedEvent) ->Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        event: MemberRemovedEvent
    ) {
        // This returns at once without waiting for the task. The task is cancelled with the
        // fragment's lifecycle.
        fragment.lifecycleScope.launch(Dispatchers.IO, block = MemberRemovedTask(fragment, event))
    }
}
