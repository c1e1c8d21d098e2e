/*
 * A function that ignores both of its arguments and always returns the layout id it was
 * constructed with.
 */
package com.calmedor.live.modules.live.dialog

class LayoutIdProvider(private val layout: Int) : Function2<Any, Int, Int> {

  override fun invoke(p1: Any, p2: Int): Int {
    return layout
  }
}
