package com.calmedor.live.modules.cp.ui.activity

import kotlin.jvm.internal.Lambda

// Yields the captured layout whatever the receiver and position are.
class ConstantLayoutLambda(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
  /**
   * Both arguments are ignored, so every position gets one layout.
   */
  override fun invoke(
    @Suppress("UNUSED_PARAMETER") source: Any,
    @Suppress("UNUSED_PARAMETER") position: Int
  ): Int = layout

}
