/*
 * Maps every item and position to the one layout id given at construction.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class ItemLayoutLambdaC(
    private val mTargetLayout: Int,
) : Function2<Any, Int, Int> {
     override fun invoke(item: Any, position: Int): Int {
        return mTargetLayout
    }
}
