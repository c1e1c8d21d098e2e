/*
 * Layout selector that returns one fixed layout id for every item.
 */
package com.calmedor.live.modules.room.dialog

class ConstantLayoutLambda2(private val layout: Int) : ((Any, Int) -> Int) {

    override fun invoke(model: Any, position: Int): Int {

        return layout
    }
}
