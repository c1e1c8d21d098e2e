package com.calmedor.live.modules.main.ui.fragment

import kotlin.jvm.functions.Function2

class LayoutIdMapper(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
