/*
 * Returns the fixed layout id it was given, whatever the item and position.
 */
package com.calmedor.live.modules.invite.ui.fragment

class LayoutIdFunction(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(target: Any, position: Int) = layout
}
