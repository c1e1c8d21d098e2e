/*
 * Selects the same stored `layout` value whatever model or position is passed.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class ConstantLayoutSelector(val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
