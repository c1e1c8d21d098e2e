package com.calmedor.live.modules.wallet.ui.fragment

/** 不论条目位置如何都返回同一个布局 */
fun constantLayoutLambdaAlt(layout: Int): Any.(Int) -> Int = { layout }
