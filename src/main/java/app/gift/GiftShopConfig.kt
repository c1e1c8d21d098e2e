/*
 * Gson model of the gift shop payload: gift tabs, boxes, props and two intro texts, with each
 * nested class mapping one JSON object by its snake_case keys. Lists and most strings default to
 * empty, so a missing key yields an empty value, not null.
 */
package app.gift

import com.google.gson.annotations.SerializedName
import java.util.UUID

class GiftShopConfig {

    @SerializedName("tabs")
    var tabs: List<GiftTab> = emptyList()

    @SerializedName("box_list")
    var boxList: List<BoxItem> = emptyList()

    @SerializedName("prop_list")
    var propList: List<PropItem> = emptyList()

    @SerializedName("luck_gift_intro")
    var luckyGiftIntro: String = ""

    @SerializedName("fortune_gift_intro")
    var fortuneGiftIntro: String = ""

    /**
     * equals, hashCode, copy and toString use only the five constructor properties; imageUrl,
     * declared in the body, is left out of them.
     */
    data class GiftTab(
        @SerializedName("key")
        var key: String = "",
        @SerializedName("value")
        var value: String = "",
        @SerializedName("tips")
        var tips: String = "",
        @SerializedName("list")
        var list: List<GiftWare> = emptyList(),
        var items: MutableList<Any> = mutableListOf()
    ) {
        /** Icon shown before the tab title. */
        @SerializedName("icon")
        var imageUrl: String = ""

        override fun toString(): String =
            "GiftTabModel(key=$key, value=$value, tips=$tips, list=$list, items=$items)"
    }


    class GiftWare {
        /**
         * These Int flags stay 0 when is_sl, is_new or is_audio is absent.
         */
        @SerializedName("is_sl")
        var isLucky: Int = 0

        @SerializedName("is_new")
        var new: Int = 0

        @SerializedName("is_audio")
        var isMusic: Int = 0

        @SerializedName("num")
        var num: Int = 0

        @SerializedName("price")
        var price: Int = 0

        /**
         * Gets a fresh random UUID on each construction, so two wares sharing an id still differ
         * here; BoxItem and PropItem do the same.
         */
        var uuid: String = UUID.randomUUID().toString()
        /** 礼物的ID */
        @SerializedName("id")
        var id: String = ""
        /** 礼物的名字 */
        @SerializedName("name")
        var name: String = ""
        /** 静态图 */
        @SerializedName("img")
        var staticImg: String = ""

        /**
         * show_img goes to dynamicimg here, while BoxItem maps the same key to img.
         */
        @SerializedName("show_img")
        var dynamicimg: String = ""

        /**
         * Stays -1 when wares_type is absent, unlike the other Int fields here, which default to
         * 0.
         */
        @SerializedName("wares_type")
        var type: Int = -1

    }

    class GiftRef{
        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("img")
        var img: String = ""

    }

    class BoxItem {
        /**
         * The only nullable field in these models; stays null when best_gift is missing.
         */
        @SerializedName("best_gift")
        var bestGift: GiftRef? = null


        @SerializedName("key_type")
        var id: Long = 0

        @SerializedName("key_num")
        var num: Int = 0

        @SerializedName("price")
        var price: Int = 0

        var uuid: String = UUID.randomUUID().toString()

        @SerializedName("show_img")
        var img: String = ""

        @SerializedName("name")
        var name: String = ""
    }


    class PropItem {
        @SerializedName("buy_type")
        var buyType: Int = 0

        @SerializedName("pack_num")
        var num: Int = 0

        @SerializedName("price")
        var price: Int = 0

        @SerializedName("prop_type")
        var type: Int = 0

        var uuid: String = UUID.randomUUID().toString()
        /** 物品的ID */
        @SerializedName("prop_id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""
        /** 静态图 */
        @SerializedName("static_img")
        var img: String = ""
    }
}
