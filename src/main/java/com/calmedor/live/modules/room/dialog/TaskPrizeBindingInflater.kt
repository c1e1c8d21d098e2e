package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogTaskPrizeBinding

public inline val TaskPrizeBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, DialogTaskPrizeBinding> get() {
  return DialogTaskPrizeBinding::inflate
}
