/*
 * Returns the stored layout for any item and position, ignoring both.
 */
package com.calmedor.live.modules.wallet.ui.activity

class ConstantLayoutLambda2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
