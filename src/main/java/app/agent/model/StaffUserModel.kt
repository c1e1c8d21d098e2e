package app.agent.model

import com.google.gson.annotations.SerializedName
import app.model.UserLevelModel
import app.user2.UserProfile

/**
 * 工作人员
 */
data class StaffUserModel(
    @SerializedName(value = "isOnline")
    var online:Int = 2,//是否在线(2离线，1在线)
    @SerializedName(value = "coin_seller_level")
    var coinSellerLevel: UserLevelModel = UserLevelModel(),//卖出
    @SerializedName(value = "coin_recycle_level")
    var coinRecycleLevel: UserLevelModel = UserLevelModel(),//买入
):UserProfile()
