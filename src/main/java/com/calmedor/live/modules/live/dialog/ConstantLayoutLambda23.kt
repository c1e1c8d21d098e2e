/*
 * Returns the captured layout id whatever model and position are passed in.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutLambda23(private val /* Captured */ layout: Int) {
    operator fun invoke(m: Any, position: Int): Int = layout
}
