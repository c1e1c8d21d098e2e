/*
 * Gson model of a recommendation payload, in which list holds RecommendItem entries and recommend
 * holds RecommendCover entries. Both item types inherit the jump and room fields of RoomJumpInfo,
 * and RecommendCover adds a big_pic cover image.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class RecommendResponse {

    /**
     * Both lists start empty, so they stay empty when their keys are absent.
     */
    @SerializedName("list")
    var list = listOf<RecommendItem>()

    @SerializedName("recommend_list")
    var recommend = listOf<RecommendCover>()

    open class RecommendItem : RoomJumpInfo() {

        @SerializedName("m_player")
        var multiplayer = 0

        @SerializedName("play_num")
        var playNum = 0

        @SerializedName("popular_star")
        var popularStar = 0

        @SerializedName("tag")
        var tag = ""

        @SerializedName("img")
        var img = ""

        @SerializedName("summary")
        var summary = ""

        @SerializedName("description")
        var description = ""
    }

    class RecommendCover : RecommendItem() {

        @SerializedName("big_pic")
        var cover = ""
    }
}
