/*
 * Returns the constructor's Int for every call, whatever item or position is passed.
 */
package com.calmedor.live.modules.anchor.ui.activity

class ItemLayoutFunctionAlt(private val layout: Int) : Function2<Any, Int, Int> {
  override fun invoke(p1: Any, p2: Int) = layout
}
