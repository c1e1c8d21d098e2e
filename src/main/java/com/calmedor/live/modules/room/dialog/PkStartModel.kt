/*
 * Pairs a punish id with a PK time value, with structural data-class equality.
 */
package com.calmedor.live.modules.room.dialog

data class PkStartModel(val punishId: String, val pkTime: Int)
