/*
 * Maps a nullable Int to the ActiveState entry with that value, else null.
 */
package com.calmedor.live.modules.live.utils

object LiveEnumResolver {
    fun fromValue(value: Int?): ActiveState? {
        return ActiveState.entries.firstOrNull { value != null && it.value == value }
    }
}
