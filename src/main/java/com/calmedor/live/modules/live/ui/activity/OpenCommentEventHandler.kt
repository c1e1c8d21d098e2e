/*
 * Handles a comment event by opening the activity's comment view with the user id and nickname
 * carried by the event.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveEvents.LiveOpenUserCommentEvent
import kotlinx.coroutines.CoroutineScope

/** 跟评弹窗 */
class OpenCommentEventHandler(private val activity: LiveRoomActivity) {
        suspend operator fun invoke(scope: CoroutineScope, it: LiveOpenUserCommentEvent) {
            activity.openComment(it.userId, it.nickname)
        }
    }
