/*
 * Maps any model and position to the same stored `layout` value, every time.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class ConstantLayoutMapper(val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
