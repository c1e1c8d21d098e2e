/*
 * Two-argument function that ignores its inputs and always returns the constructor's layoutResId.
 */
package com.calmedor.live.modules.noble.ui.fragment

import kotlin.jvm.functions.Function2

class LayoutIdLambda (
    private val layoutResId: Int

) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int) :Int = layoutResId
}
