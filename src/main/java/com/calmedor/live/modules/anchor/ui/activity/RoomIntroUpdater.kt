/*
 * Copies the intro from an intro-change event into the activity's room data; nothing happens when
 * data or room is null.
 */
package com.calmedor.live.modules.anchor.ui.activity

import app.events2.IntroChangetEvent
import kotlinx.coroutines.CoroutineScope

class RoomIntroUpdater(private val activity: LiveSettingActivity) {
    suspend operator fun invoke(scope: CoroutineScope, event: IntroChangetEvent) {
        activity.data?.room?.intro = event.intro
    }
}
