/*
 * Function object returning the fixed layout for every item and index.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutProvider2(val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(item: Any, id: Int): Int {
        return layout
    }
}
