package app.gift

import app.annotations.NameAlias

class GoodsLists {
    @NameAlias("goods_list")
    var goodsList: List<GoodsItem> = emptyList()

    @NameAlias("num_list")
    var countList: List<Int> = emptyList()

    @NameAlias("world_goods_list")
    var worldGoodsList: List<GoodsItem> = emptyList()

    @NameAlias("world_num_list")
    var worldCountList: List<Int> = emptyList()

    class GoodsItem() {
        @NameAlias("id")
        var id: Long = 0

        @NameAlias("price")
        var price = 0

        @NameAlias("img")
        var img: String = ""
    }
}
