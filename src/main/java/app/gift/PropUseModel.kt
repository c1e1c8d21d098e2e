/*
 * Data class pairing a prop id with a pack count, Gson-mapped.
 */
package app.gift

import com.google.gson.annotations.SerializedName

data class PropUseModel(
    @field:SerializedName("prop_id")
    var propId: String = "",

    @field:SerializedName("pack_num")
    var packNum: Int = 0,
)
