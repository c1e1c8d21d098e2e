/*
 * Returns the stored layout id, ignoring the receiver and index.
 */
package com.calmedor.live.modules.agent.dialog

class LayoutIdProvider(
    private val layout: Int,
) {
    operator fun invoke(
        receiver: Any,
        index: Int,
    ): Int {
        return layout
    }
}
