/*
 * Returns one fixed layout id whatever parent and view type it is called with.
 */
package com.calmedor.live.modules.main.ui.activity

class LayoutResourceLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(parent: Any, viewType: Int) = layout
}
