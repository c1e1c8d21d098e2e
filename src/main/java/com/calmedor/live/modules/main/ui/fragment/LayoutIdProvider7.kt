/*
 * Returns the constructor's layout for any model and position, ignoring both arguments.
 */
package com.calmedor.live.modules.main.ui.fragment

class LayoutIdProvider2(private val layout: Int) : Function2<Any, Int, Int> { override fun invoke(obj: Any, pos: Int) = layout }
