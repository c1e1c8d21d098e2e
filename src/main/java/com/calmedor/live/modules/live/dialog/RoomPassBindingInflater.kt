/*
 * Holds the room password binding's inflate method as a function of inflater, parent and attach
 * flag.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomPassDialogBinding

val RoomPassBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RoomPassDialogBinding = RoomPassDialogBinding::inflate
