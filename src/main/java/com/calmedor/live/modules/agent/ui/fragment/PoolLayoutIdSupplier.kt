/*
 * Fixed-layout supplier that returns its constructor layout for any item.
 */
package com.calmedor.live.modules.agent.ui.fragment

class PoolLayoutIdSupplier(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
