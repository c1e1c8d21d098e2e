/*
 * Invoke discards both arguments and always returns the layoutResId stored at construction.
 */
package com.calmedor.live.modules.noble.ui.fragment

import kotlin.jvm.functions.Function2

class LayoutProviderLambda (
    private val layoutResId: Int

) : Function2<Any, Int, Int> {

    override fun invoke(p1: Any, p2: Int) :Int = layoutResId
}
