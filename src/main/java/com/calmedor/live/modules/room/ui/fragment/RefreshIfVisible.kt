/*
 * Refreshes the music fragment's page layout on a PageEvent, but only while the fragment is
 * visible; the event's contents are not read.
 */
package com.calmedor.live.modules.room.ui.fragment

import event4.PageEvent
import kotlinx.coroutines.CoroutineScope

internal class RefreshIfVisible(private val fragment: RoomMusicFragment) {
    public suspend operator fun invoke(scope: CoroutineScope, event: PageEvent) {
        if (fragment.isVisibleToUser) {
            fragment.binding.mPageRefreshLayout.refresh()
        }
    }
}
