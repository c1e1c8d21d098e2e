/*
 * Item-to-layout function that ignores its arguments and always returns layout.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutSupplier2(val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
