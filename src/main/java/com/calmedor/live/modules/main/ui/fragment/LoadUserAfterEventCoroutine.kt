package com.calmedor.live.modules.main.ui.fragment

import events.LoadEvent
import kotlinx.coroutines.CoroutineScope

/** Reloads the user whenever a [LoadEvent] arrives. */
class LoadUserAfterEventCoroutine(private val mineFragment: MineFragment) {

    /**
     * The event's contents are ignored; every LoadEvent triggers a reload.
     */
    suspend fun load(scope: CoroutineScope, event: LoadEvent) {
        mineFragment.loadUser()
    }

}
