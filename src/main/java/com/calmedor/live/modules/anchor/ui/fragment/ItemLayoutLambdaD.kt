/*
 * Ignores item and position and always returns the layout id it was given.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class ItemLayoutLambdaD(
    private val mTargetLayout: Int,
) : Function2<Any, Int, Int> {
     override fun invoke(item: Any, position: Int): Int {
        return mTargetLayout
    }
}
