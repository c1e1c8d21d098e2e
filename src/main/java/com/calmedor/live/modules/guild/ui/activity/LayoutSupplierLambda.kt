/*
 * Returns the fixed layout value for any receiver and index.
 */
package com.calmedor.live.modules.guild.ui.activity

class LayoutSupplierLambda(
    val layout: Int
) : Function2<Any, Int, Int> {

    override fun invoke(receiver: Any, index: Int): Int {
        return layout
    }
}
