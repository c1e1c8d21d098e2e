/*
 * Ignores both arguments and returns the `layout` given at construction.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class ConstantLayoutProvider2(val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
