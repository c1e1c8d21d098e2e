/*
 * Gson-mapped gift configuration: a list of gift items, each with id, price and image, plus a rule
 * string. Missing keys leave the empty defaults.
 */
package app.gift

import com.google.gson.annotations.SerializedName

class ClassicsGiftConfig {

    @SerializedName("list")
    val list: List<ClassicsGiftItem> = emptyList()

    @SerializedName("rule")
    val rule: String = ""

    /** 经典礼物 */
    class ClassicsGiftItem {
        @SerializedName("classics_gift_list")
        var id: Long = 0L
            private set

        @SerializedName("price")
        var price: Int = 0
            private set

        @SerializedName("show_img")
        val img: String = ""
    }
}
