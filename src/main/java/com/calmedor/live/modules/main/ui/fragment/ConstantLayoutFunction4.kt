/*
 * Returns the same layout value for any data and index.
 */
package com.calmedor.live.modules.main.ui.fragment

internal class ConstantLayoutFunction4(private val layout: Int) : Function2<Any, Int, Int> {
    override operator fun invoke(data: Any, index: Int) = layout
}
