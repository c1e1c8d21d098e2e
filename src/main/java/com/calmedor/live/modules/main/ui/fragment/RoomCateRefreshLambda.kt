/*
 * Calls getRoomCate on every ChatEvents value, without reading the event.
 */
package com.calmedor.live.modules.main.ui.fragment

import chat.ChatEvents

suspend fun HomeLiveFragment.RefreshRoomCate(it: ChatEvents) {
    getRoomCate()
}
