/*
 * Returns the same layout value for every receiver and index it is given.
 */
package com.calmedor.live.modules.anchor.ui.activity

/** 常量布局 */
class ConstantLayoutLambda4(private val layout: Int) :
        Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, index: Int): Int = layout
}
