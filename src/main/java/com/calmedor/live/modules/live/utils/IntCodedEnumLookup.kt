/*
 * Finds the first RoleType whose value equals the code, else null.
 */
package com.calmedor.live.modules.live.utils

object IntCodedEnumLookup {
    fun fromValue(v: Int): RoleType? = RoleType.entries.firstOrNull { it.value == v }
}
