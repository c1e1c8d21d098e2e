/*
 * Holds a group's details, filled by Gson from snake_case JSON keys. Each field starts at zero or
 * an empty string, which stays in place when the JSON omits that key.
 */
package app.model

import com.google.gson.annotations.SerializedName

class GroupInfoModel {
    @SerializedName("is_applying_join")
    var isApplyingJoin = 0

    @SerializedName("member_count")
    var memberCount = 0

    @SerializedName("im_group_id")
    var imGroupId = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("introduction")
    var introduction = ""

    @SerializedName("notification")
    var notification = ""

    @SerializedName("face_url")
    var faceUrl = ""

    @SerializedName("apply_join_option")
    var applyJoinOption = ""

}
