/*
 * Returns the same stored layout value on every call, ignoring the model and position arguments.
 */
package com.calmedor.live.modules.cp.dialog

class ConstantLayoutProvider(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
