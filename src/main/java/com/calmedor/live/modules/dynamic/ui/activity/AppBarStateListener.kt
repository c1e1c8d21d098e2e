/*
 * Forwards each app bar state change reported through BaseAppBarListener to the owning
 * DynamicImageActivity by assigning its state property, so the activity holds the latest reported
 * state.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.google.android.material.appbar.AppBarLayout
import com.calmedor.live.common.utils.AppBarState
import com.calmedor.live.common.utils.BaseAppBarListener

/**
 * Keeps [DynamicImageActivity.state] in sync with the app bar's state.
 */
class AppBarStateListener(private val activity: DynamicImageActivity) : BaseAppBarListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
        activity.state = state
    }
}
