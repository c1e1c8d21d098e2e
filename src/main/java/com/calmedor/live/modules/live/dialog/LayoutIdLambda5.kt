/*
 * Layout chooser that returns the same layout id for every item and position.
 */
package com.calmedor.live.modules.live.dialog

class LayoutIdLambda5(private val layout: Int) : Function2<Any, Int, Int?> {
    override fun invoke(receiver: Any, position: Int) = layout
}
