/*
 * Finds the first LiveType whose value equals the string, else null.
 */
package com.calmedor.live.modules.live.utils

object StringCodedEnumLookup {
    fun fromValue(value: String): LiveType? = LiveType.entries.firstOrNull { it.value == value }
}
