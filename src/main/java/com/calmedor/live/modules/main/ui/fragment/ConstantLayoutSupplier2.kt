package com.calmedor.live.modules.main.ui.fragment

/**
 * 函数作用：
 * 返回一个常量布局提供函数
 * @param layout 布局资源ID
 * @return Any.(Int) -> Int 不论条目和位置，都返回固定的布局ID
 */
fun constantLayoutSupplier(layout: Int): Any.(Int) -> Int = { layout }
