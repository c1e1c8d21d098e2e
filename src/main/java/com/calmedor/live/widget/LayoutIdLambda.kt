/*
 * Returns the same layout id for any item and position.
 */
package com.calmedor.live.widget

class LayoutIdLambda(private val layout: Int) : Function2<Any, Int, Int> {
  override fun invoke(data: Any, position: Int): Int {
    return layout
  }
}
