/*
 * Layout callback ignoring both arguments and always returning the fixed layout.
 */
package com.calmedor.live.modules.main.ui.fragment

private class LayoutIdProvider3(private val layout: Int) : (Any, Int) -> Int {
  override fun invoke(p1: Any, p2: Int): Int = layout
}
