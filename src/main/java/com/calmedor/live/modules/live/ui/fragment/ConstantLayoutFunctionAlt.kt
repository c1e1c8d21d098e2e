/*
 * Layout lookup ignoring both arguments and always returning the fixed layout.
 */
package com.calmedor.live.modules.live.ui.fragment

public class ConstantLayoutFunctionAlt(private val layout: Int) : (Any, Int) -> Int
{
    override fun invoke(obj: Any, index: Int): Int = layout
}
