/*
 * Ignores the item and its index, always returning the layout id fixed at construction.
 */
package com.calmedor.live.modules.live.dialog

@Suppress("RemoveRedundantQualifierName", "KDocUnresolvedReference")
class LayoutIdLambdaD2(private val layout: Int): Function2<Any, Int, Int> {
    override operator fun invoke(obj: Any, index: Int): Int = layout
}
