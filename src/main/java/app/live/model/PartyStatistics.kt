package app.live.model

import app.annotations.NameAlias

/**
 * totalAmount is an Int while both flow fields are Long; start, end and total time stay unparsed
 * strings.
 */
class PartyStatistics {
    @NameAlias("gift_user_count")
    public var giftUserCount = 0

    //涨粉数
    @NameAlias("inc_fans_count")
    public var incFansCount = 0

    //点赞数
    @NameAlias("like_count")
    public var likeCount = 0

    //个人流水
    @NameAlias("anchor_gifts_amount")
    public var partyPersonalFlow: Long = 0

    //房间流水
    @NameAlias("gifts_amount")
    public var partyRoomFlow: Long = 0

    //总流水
    @NameAlias("total_amount")
    public var totalAmount = 0

    //访客数
    @NameAlias("visitor_count")
    public var visitorCount = 0

    //访客中的粉丝
    @NameAlias("visitor_fans_count")
    public var visitorFansCount = 0

    //开始时间
    @NameAlias("start_time")
    public var startTime = ""

    //结束时间
    @NameAlias("end_time")
    public var endTime = ""

    //总时长
    @NameAlias("total_up_time")
    public var totalUpTime = ""
}
