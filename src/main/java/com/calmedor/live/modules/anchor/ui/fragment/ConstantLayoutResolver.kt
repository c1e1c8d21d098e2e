/*
 * Resolves every model and position to the one fixed `layout` value.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class ConstantLayoutResolver(val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
