package app.room.model

import app.annotations.JsonName

/**
 * Defaults let a card build without every JSON key; only icon may stay null.
 */
data class CardInfo(
    @JsonName("title") var title : CharSequence = "",    //名字
    @JsonName("desc") var desc : CharSequence = "",      //描述
    @JsonName("type") var type : Int = 0,
    @JsonName("back_img") var backImg : String = "",     //背景图
    @JsonName("icon") var icon : String? = null          //图标
) {
    override fun toString() : String {
        return "UserCardPorcelainModel(title=$title, desc=$desc, type=$type, backImg=$backImg, icon=$icon)"
    }
}
