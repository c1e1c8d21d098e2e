/*
 * Returns the one stored layout value for every item and position passed in.
 */
package com.calmedor.live.modules.wallet.ui.fragment

internal class LayoutLambda(private val layout: Int) : Function2<Any, Int, Int?> {

    override fun invoke(p1: Any, p2: Int) = layout

}
