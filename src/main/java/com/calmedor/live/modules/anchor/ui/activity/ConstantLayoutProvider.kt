/*
 * Supplies the same layout resource for every item and position.
 */
package com.calmedor.live.modules.anchor.ui.activity

private class ConstantLayoutProvider<T : Any>(private val layoutRes: Int) : Function2<T, Int, Int> {
  override fun invoke(p1: T, p2: Int): Int = layoutRes
}
