/*
 * Switches the main tab to the one keyed by the holder's key.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.LookupKeyHolder

fun MainTabFragment.selectTabOnEvent(holder: LookupKeyHolder) {
    selectedTab(holder.key)
}
