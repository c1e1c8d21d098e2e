/*
 * A function object that ignores both arguments and returns its constructor's layout. It fits any
 * (Any, Int) -> Int callback, and the receiver is ignored too.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import kotlin.jvm.internal.Lambda

/** 不论位置如何，始终返回同一个布局 */
class ConstantLayoutLambda7(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {

    override fun invoke(receiver: Any, position: Int): Int = layout
}
