/*
 * Holds one chat group as Gson reads it from JSON, binding each snake_case key to a camelCase
 * property; because every property has a default, keys missing from the JSON keep those defaults.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ChatGroupModel (
        @field:SerializedName("im_group_id") var imGroupId:String="",
        @field:SerializedName("owner_account") var ownerAccount:String="",
        @field:SerializedName("owner_country") var ownerCountry:String="",
        @field:SerializedName("type") var type:String="",
        @field:SerializedName("name") var name:String="",
        @field:SerializedName("introduction") var introduction:String="",
        @field:SerializedName("notification") var notification:String="",
        @field:SerializedName("face_url") var faceUrl:String="",
        @field:SerializedName("member_count") var memberCount:Int=0,
        @field:SerializedName("apply_join_option") var applyJoinOption:String="",
        @field:SerializedName("invite_join_option") var inviteJoinOption:String="",
        @field:SerializedName("is_join") var isJoin:Int=0
        )
