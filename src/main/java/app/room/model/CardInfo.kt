/*
 * Holds one card's display data as Gson reads it from the keys title, desc, type, back_img and
 * icon.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

data class CardInfo(
    @SerializedName("title") var title : CharSequence = "",    //名字
    @SerializedName("desc") var desc : CharSequence = "",      //描述
    @SerializedName("type") var type : Int = 0,
    @SerializedName("back_img") var backImg : String = "",     //背景图
    @SerializedName("icon") var icon : String? = null          //图标
) {
    override fun toString() : String {
        // The output is labelled UserCardPorcelainModel rather than CardInfo, so log searches must
        // use that label.
        return "UserCardPorcelainModel(title=$title, desc=$desc, type=$type, backImg=$backImg, icon=$icon)"
    }
}
