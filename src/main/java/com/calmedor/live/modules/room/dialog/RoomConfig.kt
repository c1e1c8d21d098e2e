/*
 * Mutable record for one room setting with a key, an icon, a title and a boolean status.
 */
package com.calmedor.live.modules.room.dialog

data class RoomConfig(
    var key: String,
    var icon: Int,
    var title: Int,
    var status: Boolean,
)
