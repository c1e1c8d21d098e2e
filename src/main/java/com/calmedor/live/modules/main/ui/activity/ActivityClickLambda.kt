/*
 * Returns the stored layout for any receiver and position, ignoring both.
 */
package com.calmedor.live.modules.main.ui.activity

class ActivityClickLambda( private val layout: Int) : Function2<Any, Int, Int> {

    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }

}
