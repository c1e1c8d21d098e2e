/*
 * Finds the ChatTemplate whose value equals the given string, or returns null.
 */
package com.calmedor.live.modules.live.utils

object EnumValueLookup {
    fun fromValue(value: String?): ChatTemplate? {
        return ChatTemplate.entries.find {
            it.value == value
        }
    }
}
