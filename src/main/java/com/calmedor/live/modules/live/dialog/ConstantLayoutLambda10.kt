/*
 * Holds one layout id and returns it for every model and position.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutLambda10(private val /* Captured */ layout: Int) {
    operator fun invoke(m: Any, position: Int): Int = layout
}
