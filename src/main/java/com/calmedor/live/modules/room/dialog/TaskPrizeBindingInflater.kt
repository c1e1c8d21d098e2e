/*
 * Wraps TaskPrizeBinding::inflate as a function: inflater, nullable parent and attach flag in,
 * binding out.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TaskPrizeBinding

public inline val TaskPrizeBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, TaskPrizeBinding> get() {
  return TaskPrizeBinding::inflate
}
