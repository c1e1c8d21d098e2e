/*
 * Function object that returns the same layout id for every item and position.
 */
package com.calmedor.live.modules.room.dialog

private class ConstantLayoutFunction22(private val layout: Int) : (Any, Int) -> Int {
  override fun invoke(`object`: Any, position: Int): Int {
    return layout
  }
}
