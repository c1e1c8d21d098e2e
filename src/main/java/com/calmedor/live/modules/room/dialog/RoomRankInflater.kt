/*
 * Exposes the room-rank binding's inflate function as a plain function value.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomRankBinding

internal val RoomRankInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomRankBinding =
    DialogRoomRankBinding::inflate
