package com.calmedor.live.modules.main.ui.activity

/** Group notices; UpdateGroupInfoEvent asks the group settings page to reload its join requests. */
object GroupNotificationEvent {
    class UpdateGroupInfoEvent
}
