/*
 * Function object that returns the same layout id for every item and position.
 */
package com.calmedor.live.modules.live.dialog

class LayoutIdLambda(private val layoutId: Int) : (Any, Int) -> Int {
  override fun invoke(instance: Any, position: Int): Int = layoutId
}
