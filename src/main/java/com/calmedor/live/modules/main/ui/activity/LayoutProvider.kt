/*
 * Returns the same layout for every item and position, ignoring both arguments.
 */
package com.calmedor.live.modules.main.ui.activity

internal class LayoutProvider(private val layout: Int) {

    @JvmSynthetic
    operator fun invoke(any: Any, i: Int) = layout

}
