package app.gift

import app.annotations.JsonAnnotations
import java.util.UUID

class GiftShopConfig {

    @JsonAnnotations.NameAlias("tabs")
    var tabs: List<GiftTab> = emptyList()

    @JsonAnnotations.NameAlias("box_list")
    var boxList: List<BoxItem> = emptyList()

    @JsonAnnotations.NameAlias("prop_list")
    var propList: List<PropItem> = emptyList()

    @JsonAnnotations.NameAlias("luck_gift_intro")
    var luckyGiftIntro: String = ""

    @JsonAnnotations.NameAlias("fortune_gift_intro")
    var fortuneGiftIntro: String = ""

    /**
     * items has no NameAlias and starts as an empty mutable list, separate from the parsed list.
     */
    data class GiftTab(
        @JsonAnnotations.NameAlias("key")
        var key: String = "",
        @JsonAnnotations.NameAlias("value")
        var value: String = "",
        @JsonAnnotations.NameAlias("tips")
        var tips: String = "",
        @JsonAnnotations.NameAlias("list")
        var list: List<GiftWare> = emptyList(),
        var items: MutableList<Any> = mutableListOf()
    ) {
        /**
         * Prints as GiftTabModel, so log lines use that label.
         */
        override fun toString(): String =
            "GiftTabModel(key=$key, value=$value, tips=$tips, list=$list, items=$items)"
    }


    class GiftWare {
        @JsonAnnotations.NameAlias("is_sl")
        var isLucky: Int = 0

        @JsonAnnotations.NameAlias("is_new")
        var new: Int = 0

        @JsonAnnotations.NameAlias("is_audio")
        var isMusic: Int = 0

        @JsonAnnotations.NameAlias("num")
        var num: Int = 0

        @JsonAnnotations.NameAlias("price")
        var price: Int = 0

        /**
         * Has no NameAlias. The default gives each new instance its own random UUID, so two copies
         * of the same gift differ here. Use id to match gifts.
         */
        var uuid: String = UUID.randomUUID().toString()
        /** 礼物的ID */
        @JsonAnnotations.NameAlias("id")
        var id: String = ""
        /** 礼物的名字 */
        @JsonAnnotations.NameAlias("name")
        var name: String = ""
        /** 静态图 */
        @JsonAnnotations.NameAlias("img")
        var staticImg: String = ""

        @JsonAnnotations.NameAlias("show_img")
        var dynamicimg: String = ""

        /**
         * Defaults to -1 when wares_type is absent, so a missing type can be told apart from 0.
         */
        @JsonAnnotations.NameAlias("wares_type")
        var type: Int = -1

    }

    class GiftRef{
        @JsonAnnotations.NameAlias("id")
        var id: String = ""

        @JsonAnnotations.NameAlias("name")
        var name: String = ""

        @JsonAnnotations.NameAlias("img")
        var img: String = ""

    }

    class BoxItem {
        @JsonAnnotations.NameAlias("best_gift")
        var bestGift: GiftRef? = null


        /**
         * Despite its name, id holds key_type, and num below holds key_num.
         */
        @JsonAnnotations.NameAlias("key_type")
        var id: Long = 0

        @JsonAnnotations.NameAlias("key_num")
        var num: Int = 0

        @JsonAnnotations.NameAlias("price")
        var price: Int = 0

        /**
         * Same as GiftWare.uuid: random per instance, with no NameAlias.
         */
        var uuid: String = UUID.randomUUID().toString()

        @JsonAnnotations.NameAlias("show_img")
        var img: String = ""

        @JsonAnnotations.NameAlias("name")
        var name: String = ""
    }


    class PropItem {
        @JsonAnnotations.NameAlias("buy_type")
        var buyType: Int = 0

        @JsonAnnotations.NameAlias("pack_num")
        var num: Int = 0

        @JsonAnnotations.NameAlias("price")
        var price: Int = 0

        @JsonAnnotations.NameAlias("prop_type")
        var type: Int = 0

        var uuid: String = UUID.randomUUID().toString()
        /** 物品的ID */
        @JsonAnnotations.NameAlias("prop_id")
        var id: String = ""

        @JsonAnnotations.NameAlias("name")
        var name: String = ""
        /** 静态图 */
        @JsonAnnotations.NameAlias("static_img")
        var img: String = ""
    }
}
