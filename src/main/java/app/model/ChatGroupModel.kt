package app.model

import app.annotations.NameAlias

data class ChatGroupModel (
        @field:NameAlias("im_group_id") var imGroupId:String="",
        @field:NameAlias("owner_account") var ownerAccount:String="",
        @field:NameAlias("owner_country") var ownerCountry:String="",
        @field:NameAlias("type") var type:String="",
        @field:NameAlias("name") var name:String="",
        @field:NameAlias("introduction") var introduction:String="",
        @field:NameAlias("notification") var notification:String="",
        @field:NameAlias("face_url") var faceUrl:String="",
        @field:NameAlias("member_count") var memberCount:Int=0,
        @field:NameAlias("apply_join_option") var applyJoinOption:String="",
        @field:NameAlias("invite_join_option") var inviteJoinOption:String="",
        @field:NameAlias("is_join") var isJoin:Int=0
        )
