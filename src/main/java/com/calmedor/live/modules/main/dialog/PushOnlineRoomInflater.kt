/*
 * Holds the push-online-room binding's inflate function as a value, so it can be passed as a
 * binding factory.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogPushOnlineRoomBinding

val PushOnlineRoomInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPushOnlineRoomBinding =
		DialogPushOnlineRoomBinding::inflate
