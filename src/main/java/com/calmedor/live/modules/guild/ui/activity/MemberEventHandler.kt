/*
 * Reacts to a MemberEvent by launching, on the activity's lifecycle scope with the IO dispatcher,
 * removal of the matching member row.
 */
package com.calmedor.live.modules.guild.ui.activity

import androidx.lifecycle.lifecycleScope
import event.MemberEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemberEventHandler(private val activity: GuildMemberManageActivity) : suspend (CoroutineScope, MemberEvent) -> Unit {
    override suspend fun invoke(scope : CoroutineScope, event: MemberEvent) {
        // The passed scope is unused; launch returns at once, and the work ends if the lifecycle
        // scope is cancelled.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            RemoveMemberLambda(activity, event).invoke(this)
        }
    }
}
