package app.give.db

import entity.GiveEntity

/**
 * Access to tb_give, the record of rooms where a user has given a gift.
 */
interface GiveDao {
    fun insert(entity: GiveEntity)

    fun getByRoomId(userId: String, roomId: String): GiveEntity?
}
