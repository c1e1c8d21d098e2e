/*
 * Hands out the binding's inflate reference as a three-argument function of inflater, nullable
 * parent and attach flag.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomApplyCameraTipsDialogBinding

public inline val ApplyOpenCameraTipsBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, RoomApplyCameraTipsDialogBinding>
      get() {
	return RoomApplyCameraTipsDialogBinding::inflate
}
