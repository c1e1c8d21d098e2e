/*
 * Handles an ApplyEvent by launching ApplyStatusUpdateCoroutine on IO inside the fragment's
 * lifecycleScope, so the work is tied to the fragment's lifecycle rather than the receiving scope.
 */
package com.calmedor.live.modules.guild.ui.fragment

import androidx.lifecycle.lifecycleScope
import event.ApplyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuildEventLambda(private val fragment: GuildApplyListFragment) : suspend (CoroutineScope, ApplyEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: ApplyEvent) {
        fragment.lifecycleScope.launch(Dispatchers.IO, block = ApplyStatusUpdateCoroutine(fragment, event))
    }
}
