/*
 * Gson maps a medal response onto these classes: the outer model holds the user's medal count,
 * rank, profile and list of Medal entries, and each entry holds localized text maps, an image path
 * and progress counts.
 */
package Usty

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and any JSON key
 * that is absent keeps these defaults.
 */
data class MedalModel(
    @SerializedName("user_medal_count")
    var userMedalCount: Int = 0,
    @SerializedName("user_rank")
    var userRank: String = "",
    @SerializedName("user_info")
    var user: UserProfile? = null,
    @SerializedName("medal_list")
    var list: List<Medal> = emptyList(),
)
{
    /**
     * The fields desc, finish and progress carry no SerializedName, so Gson matches them under
     * their own field names.
     */
    data class Medal(
        @SerializedName("id")
        var id:Int = 0,
        @SerializedName("name")
        var name:String = "",
        @SerializedName("desc_i18n")
        var descI18n:Map<String, String> = emptyMap(),
        @SerializedName("finish_i18n")
        var finishI18n:Map<String, String> = emptyMap(),
        @SerializedName("static_img")
        var staticImg:String = "",
        @SerializedName("standard_num")
        var total:Int = 0,
        @SerializedName("cur_num")
        var count:Int = 0,
        @SerializedName("completion_status")
        var status:Int = 0,
        @SerializedName("finish_at")
        var finishAt:String = "",
        var desc:String = "",
        var finish:CharSequence = "",
        var progress:Int = 0,
    )
}
