/*
 * Supplies the constructor's `layout` value for every model and position alike.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class ConstantLayoutSupplier(val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
