package app.model

class GroupInfoModel {
    /**
     * Kept as an Int, not a Boolean, so callers compare it against numbers.
     */
    @ApiField.NameAlias("is_applying_join")
    var isApplyingJoin = 0

    @ApiField.NameAlias("member_count")
    var memberCount = 0

    @ApiField.NameAlias("im_group_id")
    var imGroupId = ""

    @ApiField.NameAlias("name")
    var name = ""

    @ApiField.NameAlias("introduction")
    var introduction = ""

    @ApiField.NameAlias("notification")
    var notification = ""

    @ApiField.NameAlias("face_url")
    var faceUrl = ""

    /**
     * Stays an empty String until the server supplies it.
     */
    @ApiField.NameAlias("apply_join_option")
    var applyJoinOption = ""

}
