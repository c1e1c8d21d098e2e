/*
 * A two-argument function that ignores model and position and always returns `layout`.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class ConstantLayoutFunction(val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
