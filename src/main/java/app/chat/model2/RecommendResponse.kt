package app.chat.model2

import json.JsonField

class RecommendResponse {

    @JsonField("list")
    var list = listOf<RecommendItem>()

    @JsonField("recommend_list")
    var recommend = listOf<RecommendCover>()

    /**
     * Adds display fields to the RoomJumpInfo jump fields, so every item can also be opened.
     */
    open class RecommendItem : RoomJumpInfo() {

        @JsonField("m_player")
        var multiplayer = 0

        @JsonField("play_num")
        var playNum = 0

        @JsonField("popular_star")
        var popularStar = 0

        @JsonField("tag")
        var tag = ""

        @JsonField("img")
        var img = ""

        @JsonField("summary")
        var summary = ""

        @JsonField("description")
        var description = ""
    }

    /**
     * Same as RecommendItem, plus a cover image from big_pic.
     */
    class RecommendCover : RecommendItem() {

        @JsonField("big_pic")
        var cover = ""
    }
}
