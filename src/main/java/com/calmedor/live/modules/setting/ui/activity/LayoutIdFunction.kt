/*
 * Ignores both arguments and always returns the layout it was built with.
 */
package com.calmedor.live.modules.setting.ui.activity

class LayoutIdFunction(private val layout: Int) : Function2<Any, Int, Int> {
	override fun invoke(receiver: Any, position: Int): Int = layout
}
