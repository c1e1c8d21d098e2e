/*
 * Shows the mute list's loading state. The GroupEvent's contents are unused.
 */
package com.calmedor.live.modules.main.ui.activity

import chatevents.GroupEvent

fun ChatGroupMuteListActivity.ShowLoadingAction(event: GroupEvent) {
    binding.mPageRefreshLayout.showLoading()
}
