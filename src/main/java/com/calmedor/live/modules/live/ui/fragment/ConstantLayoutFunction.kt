/*
 * Layout lookup returning the same layout for every item and view type.
 */
package com.calmedor.live.modules.live.ui.fragment

public class ConstantLayoutFunction(private val layout: Int) : (Any, Int) -> Int
{
    override fun invoke(dynamic: Any, viewType: Int): Int = layout
}
