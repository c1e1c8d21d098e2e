package com.calmedor.live.modules.main.ui.activity

import app.event3.HelpEvent

/**
 * 打开帮助页
 * @param event HelpEvent 参数
 */
fun MainActivity.OpenHelpAction(event: HelpEvent) {
    // Only the event's type is read; any other HelpEvent fields are ignored.
    openHelp(event.type)
}
