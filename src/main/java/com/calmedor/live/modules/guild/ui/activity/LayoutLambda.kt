/*
 * Supplies a fixed layout id as an (Any, Int) -> Int function.
 */
package com.calmedor.live.modules.guild.ui.activity

// 无论位置如何都返回同一个布局 id
class LayoutLambda(private val layout: Int) : Function2<Any, Int, Int> {
  override fun invoke(p1: Any, p2: Int): Int {
    return layout
  }
}
