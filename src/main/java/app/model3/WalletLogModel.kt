/*
 * Describes one wallet log entry read by Gson. The amount and date stay as raw strings, and the
 * type and operation values are integer codes.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * isFirst and isLast have no SerializedName, so Gson fills them only from keys with those exact
 * names; otherwise they stay false.
 */
data class WalletLogModel(
    @field:SerializedName("withdrawal_type") var withdrawalType: Int = 0,
    @field:SerializedName("id") var id: String = "",
    @field:SerializedName("get_type_text") var title: String = "",
    @field:SerializedName("operate_type") var operate: Int = 0,
    @field:SerializedName("get_nums") var amount: String = "",
    @field:SerializedName("create_date") var createAt: String = "",
    @field:SerializedName("get_type") var getType: Int = 0,
    @field:SerializedName("types") var type: Int = 0,
    var isFirst: Boolean = false,
    var isLast: Boolean = false
)
