/*
 * Switches the main screen to its first tab and ignores the event's contents.
 */
package com.calmedor.live.modules.main.ui.activity

import events.HomeTabEvent

internal fun MainActivity.selectHomeTab(event: HomeTabEvent) {
    selectedTab(0)
}
