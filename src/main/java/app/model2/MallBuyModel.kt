/*
 * Holds a purchase result that Gson reads from snake_case keys, with defaults so a missing key
 * leaves zero or false. The equals, hashCode and toString methods are written by hand over all
 * seven properties, in declaration order.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class MallBuyModel(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("num") var num: Int = 0,
    @SerializedName("expire") var expire: Long = 0,
    @SerializedName("has_buy_forever") var hasForever: Boolean = false,
    @SerializedName("is_dress") var isDress :Int =0,
    @SerializedName("balance") var balance: Double = 0.0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MallBuyModel) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (num != other.num) return false
        if (expire != other.expire) return false
        if (hasForever != other.hasForever) return false
        if (isDress != other.isDress) return false
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which matches how
        // Double.hashCode below treats these values.
        if (java.lang.Double.compare(balance, other.balance) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // A standard fold with multiplier 31; Int fields are added as they are because an Int's
        // hash is its own value.
        var result = id.hashCode()
        result = 31 * result + type
        result = 31 * result + num
        result = 31 * result + expire.hashCode()
        result = 31 * result + hasForever.hashCode()
        result = 31 * result + isDress
        result = 31 * result + balance.hashCode()
        return result
    }

    override fun toString(): String {
        return "MallBuyModel(id=$id, type=$type, num=$num, expire=$expire, hasForever=$hasForever, isDress=$isDress, balance=$balance)"
    }


}
