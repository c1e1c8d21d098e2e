/*
 * Maps an int to the FlowDirection with that value, defaulting to LEFT_TO_RIGHT.
 */
package com.calmedor.live.widget

object TextDirectionParser {

    fun fromValue(value: Int): FlowDirection {
        return FlowDirection.entries.firstOrNull { it.value == value }
            ?: FlowDirection.LEFT_TO_RIGHT
    }
}
