/*
 * Returns the same layout id for every item and position it receives.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class ItemLayoutLambdaE(
    private val mTargetLayout: Int,
) : Function2<Any, Int, Int> {
     override fun invoke(item: Any, position: Int): Int {
        return mTargetLayout
    }
}
