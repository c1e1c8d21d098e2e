/*
 * Listens for every ApplyEvent, lowers count by one without going below zero, and refreshes the
 * tab label.
 */
package com.calmedor.live.modules.guild.ui.activity

import event.ApplyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun GuildMemberApplyActivity.observeApplyHandled(scope: CoroutineScope): Job =
    scope.AddAdminCallback<ApplyEvent> {
        if (count > 0) count--
        updateTabCount()
    }
