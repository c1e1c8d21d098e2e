package app.chat.model2

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property is bound to the capitalised JSON key in its SerialName, not to its Kotlin name.
 */
class GroupInfo : Serializable {


    @SerializedName("MaxMemberNum")
    var maxMemberNum = 0
        /**
         * Code outside this class can read the member limit but never change it.
         */
        private set

    @SerializedName("MemberNum")
    var memberCount = 0

    //群组ID
    @SerializedName("GroupId")
    val groupID = ""

    //群组名称
    @SerializedName("Name")
    var groupName = ""

    @SerializedName("FaceUrl")
    var faceUrl="" //img

    @SerializedName("Notification")
    var notification="" //公告

    @SerializedName("Introduction")
    var introduction="" //群简介


    /**
     * The key is lower-case "myRole", unlike its neighbours, and 200 stays unless the data
     * supplies it.
     */
    @SerializedName("myRole")
    var role = 200 //myRole

    @SerializedName("InviteJoinOption")
    var inviteJoinOption ="" //邀请加群的验证方式

    @SerializedName("ApplyJoinOption")
    var applyJoinOption ="" //申请加群的验证方式

    //是否开启全员禁言
    @SerializedName("MuteAllMember")
    var muteAllMember ="Off"


    //群主ID

    @SerializedName("Owner_Account")
    val ownerAccount = ""


    /** Whether the current user is a member; set when a join is seen. */
    var join = false

    fun copy(join: Boolean = this.join): GroupInfo =
        GsonUtils.fromJson(GsonUtils.toJson(this), GroupInfo::class.java).also { it.join = join }
}
