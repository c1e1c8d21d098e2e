/*
 * Two-argument function returning its fixed layout id whatever it is given.
 */
package com.calmedor.live.modules.agent.ui.activity

/**
 * 忽略参数, 始终返回[layout]
 */
class ConstantLayoutLambda2(
    private val layout: Int
) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
