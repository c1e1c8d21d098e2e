/*
 * A two-argument function that ignores its inputs and returns the fixed layout id.
 */
package com.calmedor.live.modules.anchor.ui.fragment

internal class LayoutIdFunctionC(private val layout: Int) : (Any, Int) -> Int {
  override fun invoke(p1: Any, p2: Int): Int = layout
}
