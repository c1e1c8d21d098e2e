/*
 * Maps any item and int to one fixed layout id, ignoring both arguments.
 */
package com.calmedor.live.modules.live.ui.fragment

class LayoutIdLambda2(
  private val layout: Int,
) : (Any, Int) -> Int {
  override fun invoke(p1: Any, p2: Int): Int = layout
}
