/*
 * Adds the buy_way, has_buy_forever and unannotated icon fields to the Wares model.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BuyableWares(
    @SerializedName("buy_way") var buyWay: Int = 0,
    @SerializedName("has_buy_forever") var hasForever: Boolean = false,
    var icon: Int = -1
) : Wares(), Serializable
