package app.signaling.model

/**
 * Every field has a default, so a payload missing any key still parses into empty strings, zeros
 * and empty lists, never null. userList is read from the "top_three_user" key.
 */
data class RoomRefreshModel(
    @JsonAnnotations.NameAlias("room_id")
    val roomId: String = "",
    @JsonAnnotations.NameAlias("host_id")
    val hostId: String = "",
    @JsonAnnotations.NameAlias("hot")
    val hot: Long = 0L,
    @JsonAnnotations.NameAlias("visitor_count")
    val visitorCount: Long = 0L,
    @JsonAnnotations.NameAlias("like_count")
    val likeCount: Long = 0L,
    @JsonAnnotations.NameAlias("rank")
    val rank: String = "",
    //用户列表
    @JsonAnnotations.NameAlias("top_three_user")
    val userList: List<User> = emptyList(),
    @JsonAnnotations.NameAlias("mic_hot_list")
    val micHotList: List<MicHot> = emptyList(),

    ) {
    /**
     * headimgurl is a var, so it can be replaced after parsing while userId stays fixed.
     */
    data class User(@JsonAnnotations.NameAlias("id")
                    val userId: String = "",
                    @JsonAnnotations.NameAlias("headimgurl")
                    var headimgurl: String = "")

    /**
     * score arrives as a String, so ordering by value needs a numeric conversion first.
     */
    data class MicHot(@JsonAnnotations.NameAlias("user_id")
                      val userId: String = "",
                      @JsonAnnotations.NameAlias("im_user_id")
                      val imUserId: String = "",
                      @JsonAnnotations.NameAlias("score")
                      val score: String = "")

}
