/*
 * Finds the ExitReason whose code equals the given code, or returns null.
 */
package com.calmedor.live.modules.live.utils

object EnumCodeLookup {
    fun fromCode(code: Int): ExitReason? {
        return ExitReason.entries.find {
            it.code == code
        }
    }
}
