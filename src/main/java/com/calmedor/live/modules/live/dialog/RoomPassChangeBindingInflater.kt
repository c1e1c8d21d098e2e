package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogRoomPassChangeBinding

/**
 * Function reference to the generated inflate(inflater, parent, attachToParent) for the
 * change-password dialog layout.
 */
val RoomPassChangeBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomPassChangeBinding = DialogRoomPassChangeBinding::inflate
