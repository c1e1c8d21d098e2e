/*
 * Plain holder of a key with icon and title ints, both -1 unless given.
 */
package app.room.model

data class RoomConnectUserMenuModel(
    var key: String = "",
    var icon: Int = -1,
    var title: Int = -1
)
