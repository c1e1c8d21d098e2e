/*
 * Implements GiveDao on a RoomDatabase. insert binds a GiveEntity into an INSERT OR REPLACE on
 * tb_give, and getByRoomId reads at most one row matching a user and a room back into a
 * GiveEntity. Both run through performBlocking and block the calling thread.
 */
package app.give.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import entity.GiveEntity
import kotlin.reflect.KClass

class GiveDaoImpl(private val __db: RoomDatabase) : GiveDao {
    private val __insertAdapterOfGiveEntity = object : EntityInsertAdapter<GiveEntity>() {
        // nullif turns an id of 0 into NULL, and OR REPLACE overwrites any row that conflicts on a
        // key.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `tb_give` (`id`,`user_id`,`room_id`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SQLiteStatement, entity: GiveEntity) {
            statement.bindLong(1, entity.id.toLong())
            // Slots follow the column order in the query: uid fills user_id, extra fills room_id,
            // and a null field binds SQL NULL.
            entity.uid?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
            entity.extra?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
        }
    }

    override fun insert(entity: GiveEntity): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfGiveEntity.insert(_connection, entity)
    }

    override fun getByRoomId(userId: String, roomId: String): GiveEntity? =
        performBlocking(__db, true, false) { _connection ->
            val _stmt = _connection.prepare("SELECT * FROM tb_give WHERE user_id = ? AND room_id = ? LIMIT 1")
            try {
                _stmt.bindText(1, userId)
                _stmt.bindText(2, roomId)
                val _id = getColumnIndexOrThrow(_stmt, "id")
                val _uid = getColumnIndexOrThrow(_stmt, "user_id")
                // extra is filled from room_id, mirroring bind.
                val _extra = getColumnIndexOrThrow(_stmt, "room_id")
                // When no row matches, the result is null.
                if (_stmt.step()) {
                    GiveEntity(
                        _stmt.getLong(_id).toInt(),
                        if (_stmt.isNull(_uid)) null else _stmt.getText(_uid),
                        if (_stmt.isNull(_extra)) null else _stmt.getText(_extra)
                    )
                } else null
            } finally {
                _stmt.close()
            }
        }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
