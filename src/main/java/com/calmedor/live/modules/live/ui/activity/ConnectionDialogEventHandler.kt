/*
 * Handles a Metadata event by opening the connection dialog on the live room activity; neither the
 * scope nor the metadata is read.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.Metadata
import kotlinx.coroutines.CoroutineScope

/** 连麦弹窗 */
class ConnectionDialogEventHandler(private val activity: LiveRoomActivity) {
        suspend operator fun invoke(scope: CoroutineScope, it: Metadata) {
            activity.openConnectionDialog()
        }
    }
