/*
 * Returns the binding's inflate reference on each read, typed as a three-argument function.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomRankGameBinding

public inline val RoomRankGameBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, DialogRoomRankGameBinding> get() {
  return DialogRoomRankGameBinding::inflate
}
