/*
 * Supplies one fixed layout id for every item, ignoring the data and index.
 */
package com.calmedor.live.modules.invite.ui.fragment

class LayoutIdLambda(private val layoutId: Int) : (Any, Int) -> Int {
    override fun invoke(data: Any, index: Int): Int {
        return layoutId
    }
}
