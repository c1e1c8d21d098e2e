/*
 * Function object that returns the same layout id for any item and position.
 */
package com.calmedor.live.modules.wares.ui.activity

class LayoutIdLambda(private val layout:Int):(Any, Int)->Int{
    override fun invoke(p1: Any, p2: Int): Int =layout
}
