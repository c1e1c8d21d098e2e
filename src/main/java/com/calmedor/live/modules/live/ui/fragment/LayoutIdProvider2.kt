/*
 * Returns the same layout id for every model and position.
 */
package com.calmedor.live.modules.live.ui.fragment

class LayoutIdProvider2(
   private val layout: Int
) : Function2<Any, Int, Int> {
   override fun invoke(receiver: Any, position: Int) = layout
}
