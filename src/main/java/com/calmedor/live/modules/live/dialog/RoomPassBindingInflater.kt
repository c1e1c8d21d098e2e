package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogRoomPassBinding

/**
 * Function reference to the generated inflate(inflater, parent, attachToParent), usable wherever a
 * binding factory of this shape is expected.
 */
val RoomPassBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomPassBinding = DialogRoomPassBinding::inflate
