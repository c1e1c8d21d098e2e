/*
 * Gson maps a live session summary onto LiveLastStatusModel. It holds counts of gift users, new
 * fans, likes, visitors and visiting fans, the personal and room gift amounts, a total amount, and
 * start, end and duration strings. Fields missing from the JSON keep their zero or empty defaults.
 */
package app.live.model

import com.google.gson.annotations.SerializedName

class LiveLastStatusModel {
    /**
     * Fields without an explicit type take it from their initializer, so the counts are Int and
     * the time fields are String.
     */
    @SerializedName("gift_user_count")
    public var giftUserCount = 0

    //涨粉数
    @SerializedName("inc_fans_count")
    public var incFansCount = 0

    //点赞数
    @SerializedName("like_count")
    public var likeCount = 0

    //个人流水
    @SerializedName("anchor_gifts_amount")
    public var partyPersonalFlow: Long = 0

    //房间流水
    @SerializedName("gifts_amount")
    public var partyRoomFlow: Long = 0

    //总流水
    @SerializedName("total_amount")
    public var totalAmount = 0

    //访客数
    @SerializedName("visitor_count")
    public var visitorCount = 0

    //访客中的粉丝
    @SerializedName("visitor_fans_count")
    public var visitorFansCount = 0

    //开始时间
    @SerializedName("start_time")
    public var startTime = ""

    //结束时间
    @SerializedName("end_time")
    public var endTime = ""

    //总时长
    @SerializedName("total_up_time")
    public var totalUpTime = ""
}
