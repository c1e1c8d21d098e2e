/*
 * Reads and writes verified purchase records in the tb_verified_order table through Room, with
 * each method running its SQL on a connection lent by performBlocking. Inserts go through
 * VerifiedOrderInsertAdapter, while the queries prepare, bind, step and close their own
 * statements. Reads ask for a read-only connection without a transaction, and the insert and
 * deletes take a writable one inside a transaction.
 */
package app.orders

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import billing.PurchaseVerification
import kotlin.reflect.KClass

public class VerifiedOrderDaoImpl(
    __db: RoomDatabase,
) : OrderDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfVerifiedOrderEntity: EntityInsertAdapter<PurchaseVerification>
    init {
        this.__db = __db
        this.__insertAdapterOfVerifiedOrderEntity = VerifiedOrderInsertAdapter()
    }

    /**
     * Passing false, true asks for a writable connection wrapped in a transaction, and the
     * adapter's INSERT OR REPLACE overwrites a row that clashes on a unique key.
     */
    public override fun insert(entity: PurchaseVerification): Unit = performBlocking(__db, false,
            true) { _connection ->
        __insertAdapterOfVerifiedOrderEntity.insert(_connection, entity)
    }

    public override fun isOrderVerified(orderId: String): Boolean {
        val _sql = "SELECT COUNT(*) > 0 FROM tb_verified_order WHERE order_id = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, orderId)
                // COUNT(*) > 0 always yields one row holding 0 or 1, so step() is true and an
                // unknown order reads 0, which gives false.
                if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getVerifiedOrdersSince(verifiedTime: Long): List<PurchaseVerification> {
        // This bound is inclusive while deleteOlderThan is strict, so with both given 1000, a row
        // at exactly 1000 is returned here and kept there.
        val _sql = "SELECT * FROM tb_verified_order WHERE verified_time >= ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, verifiedTime)
                // Each lookup throws if the table lacks the named column, rows map to
                // PurchaseVerification in constructor order, and no match yields an empty list.
                val _columnIndexOfOrderId = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfPurchaseToken = getColumnIndexOrThrow(_stmt, "purchase_token")
                val _columnIndexOfProductId = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfVerifiedTime = getColumnIndexOrThrow(_stmt, "verified_time")
                val _result = ArrayList<PurchaseVerification>()
                while (_stmt.step()) {
                    val _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
                    val _tmpPurchaseToken = _stmt.getText(_columnIndexOfPurchaseToken)
                    val _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                    val _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpVerifiedTime = _stmt.getLong(_columnIndexOfVerifiedTime)
                    _result.add(PurchaseVerification(_tmpOrderId, _tmpPurchaseToken, _tmpProductId, _tmpUserId,
                            _tmpVerifiedTime))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteOlderThan(verifiedTime: Long): Int {
        val _sql = "DELETE FROM tb_verified_order WHERE verified_time < ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, verifiedTime)
                _stmt.step()
                // Reads the count of rows the DELETE just removed on this same connection, so it
                // must follow step() before the connection is released.
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteAll() {
        val _sql = "DELETE FROM tb_verified_order"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
