package app.chat.model2

import app.annotations.JsonAnnotations
import java.io.Serializable

/**
 * Each property is bound to the capitalised JSON key in its SerialName, not to its Kotlin name.
 */
class GroupInfo : Serializable {


    @JsonAnnotations.SerialName("MaxMemberNum")
    var maxMemberNum = 0
        /**
         * Code outside this class can read the member limit but never change it.
         */
        private set

    @JsonAnnotations.SerialName("MemberNum")
    var memberCount = 0

    //群组ID
    @JsonAnnotations.SerialName("GroupId")
    val groupID = ""

    //群组名称
    @JsonAnnotations.SerialName("Name")
    var groupName = ""

    @JsonAnnotations.SerialName("FaceUrl")
    var faceUrl="" //img

    @JsonAnnotations.SerialName("Notification")
    var notification="" //公告

    @JsonAnnotations.SerialName("Introduction")
    var introduction="" //群简介


    /**
     * The key is lower-case "myRole", unlike its neighbours, and 200 stays unless the data
     * supplies it.
     */
    @JsonAnnotations.SerialName("myRole")
    var role = 200 //myRole

    @JsonAnnotations.SerialName("InviteJoinOption")
    var inviteJoinOption ="" //邀请加群的验证方式

    @JsonAnnotations.SerialName("ApplyJoinOption")
    var applyJoinOption ="" //申请加群的验证方式

    //是否开启全员禁言
    @JsonAnnotations.SerialName("MuteAllMember")
    var muteAllMember ="Off"


    //群主ID

    @JsonAnnotations.SerialName("Owner_Account")
    val ownerAccount = ""


}
