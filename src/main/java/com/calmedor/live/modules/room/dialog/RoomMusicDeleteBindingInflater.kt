/*
 * Gives the binding's inflate reference as a function of inflater, nullable parent and attach
 * flag.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomMusicDeleteBinding

internal inline val RoomMusicDeleteBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, DialogRoomMusicDeleteBinding> get() {
  return DialogRoomMusicDeleteBinding::inflate
}
