package app.gift

import app.annotations.NameAlias

class ClassicsGiftConfig {

    /**
     * Declared val, so Kotlin code cannot reassign it after construction.
     */
    @NameAlias("list")
    val list: List<ClassicsGiftItem> = emptyList()

    @NameAlias("rule")
    val rule: String = ""

    /** 经典礼物 */
    class ClassicsGiftItem {
        /**
         * The id is read from the "classics_gift_list" key, not from an id key.
         */
        @NameAlias("classics_gift_list")
        var id: Long = 0L
            /**
             * The private setter means only this class can change the id after construction.
             */
            private set

        @NameAlias("price")
        var price: Int = 0
            private set

        @NameAlias("show_img")
        val img: String = ""
    }
}
