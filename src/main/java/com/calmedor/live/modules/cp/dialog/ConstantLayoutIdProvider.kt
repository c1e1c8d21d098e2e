/*
 * Supplies one fixed layout id for every item, whatever the model or position passed to invoke.
 */
package com.calmedor.live.modules.cp.dialog

class ConstantLayoutIdProvider(
   private val layout: Int,
) : Function2<Any, Int, Int> {

    override fun invoke(model: Any, position: Int): Int = layout
}
