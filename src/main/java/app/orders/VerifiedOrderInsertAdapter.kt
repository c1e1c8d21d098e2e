/*
 * Turns a PurchaseVerification into one INSERT OR REPLACE on tb_verified_order, binding the five
 * fields to placeholders 1 to 5 in the order of the column list, so the bind order and the column
 * list must change together.
 */
package app.orders

import androidx.room.EntityInsertAdapter
import billing.PurchaseVerification
import androidx.sqlite.SQLiteStatement

class VerifiedOrderInsertAdapter :EntityInsertAdapter<PurchaseVerification>(){
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `tb_verified_order` (`order_id`,`purchase_token`,`product_id`,`user_id`,`verified_time`) VALUES (?,?,?,?,?)"
    public override fun bind(statement: SQLiteStatement, entity: PurchaseVerification) {
        statement.bindText(1, entity.orderId)
        statement.bindText(2, entity.purchaseToken)
        statement.bindText(3, entity.productId)
        statement.bindText(4, entity.userId)
        statement.bindLong(5, entity.verifiedTime)
    }
}
