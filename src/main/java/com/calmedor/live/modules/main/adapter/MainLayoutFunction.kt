/*
 * Constant function: both arguments are ignored and the layout id given at construction is
 * returned.
 */
package com.calmedor.live.modules.main.adapter

class MainLayoutFunction(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return this.layout
    }
}
