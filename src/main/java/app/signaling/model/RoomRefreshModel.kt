/*
 * Gson model for a room refresh payload carrying room and host ids, hot, visitor and like
 * counters, a rank string, the top_three_user list and per-mic hot scores; every field has a
 * default, so absent keys leave empty strings, zeros or empty lists.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class RoomRefreshModel(
    @SerializedName("room_id")
    val roomId: String = "",
    @SerializedName("host_id")
    val hostId: String = "",
    @SerializedName("hot")
    val hot: Long = 0L,
    @SerializedName("visitor_count")
    val visitorCount: Long = 0L,
    @SerializedName("like_count")
    val likeCount: Long = 0L,
    @SerializedName("rank")
    val rank: String = "",
    //用户列表
    @SerializedName("top_three_user")
    val userList: List<User> = emptyList(),
    @SerializedName("mic_hot_list")
    val micHotList: List<MicHot> = emptyList(),

    ) {
    data class User(@SerializedName("id")
                    val userId: String = "",
                    @SerializedName("headimgurl")
                    var headimgurl: String = "")

    /**
     * Score is kept as a string, so numeric ordering needs parsing first.
     */
    data class MicHot(@SerializedName("user_id")
                      val userId: String = "",
                      @SerializedName("im_user_id")
                      val imUserId: String = "",
                      @SerializedName("score")
                      val score: String = "")

}
