/*
 * Maps every item and position to the one layout id passed in.
 */
package com.calmedor.live.modules.invite.ui.fragment

class LayoutIdFunctionAlt(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(target: Any, position: Int) = layout
}
