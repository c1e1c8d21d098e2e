/*
 * Forwards the owner's lifecycle to a RoomRankLayout: pause stops its rank auto-scroll, resume
 * restarts it, and destroy runs its full cleanup.
 */
package com.calmedor.live.modules.room.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class RankLayoutLifecycleObserver(
    private val rankLayout: RoomRankLayout,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        rankLayout.cleanup()
    }

    override fun onPause(owner: LifecycleOwner) {
        rankLayout.stopAutoScroll()
    }

    override fun onResume(owner: LifecycleOwner) {
        rankLayout.startAutoScroll()
    }


}
