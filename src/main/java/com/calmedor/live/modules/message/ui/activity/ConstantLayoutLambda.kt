/*
 * Maps any item and position to one fixed layout resource id.
 */
package com.calmedor.live.modules.message.ui.activity

class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(any: Any, position: Int): Int {
        return layout
    }

}
