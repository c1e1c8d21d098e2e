/*
 * Ignores both arguments and always returns the stored layout id.
 */
package com.calmedor.live.modules.invite.ui.fragment

class LayoutIdFunctionB(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(target: Any, position: Int) = layout
}
