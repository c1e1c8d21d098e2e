package Usty

import app.annotations.NameAlias
import app.user2.UserProfile

/**
 * Each property's NameAlias key differs from its Kotlin name, so renaming a property does not
 * change its key. Removing the defaults would remove the no-argument constructor.
 */
data class MedalModel(
    @NameAlias("user_medal_count")
    var userMedalCount: Int = 0,
    @NameAlias("user_rank")
    var userRank: String = "",
    @NameAlias("user_info")
    var user: UserProfile? = null,
    @NameAlias("medal_list")
    var list: List<Medal> = emptyList(),
)
{
    /**
     * Property names differ from their keys: total is read from standard_num and count from
     * cur_num. The last three fields have no NameAlias.
     */
    data class Medal(
        @NameAlias("id")
        var id:Int = 0,
        @NameAlias("name")
        var name:String = "",
        @NameAlias("desc_i18n")
        var descI18n:Map<String, String> = emptyMap(),
        @NameAlias("finish_i18n")
        var finishI18n:Map<String, String> = emptyMap(),
        @NameAlias("static_img")
        var staticImg:String = "",
        @NameAlias("standard_num")
        var total:Int = 0,
        @NameAlias("cur_num")
        var count:Int = 0,
        @NameAlias("completion_status")
        var status:Int = 0,
        @NameAlias("finish_at")
        var finishAt:String = "",
        var desc:String = "",
        var finish:CharSequence = "",
        var progress:Int = 0,
    )
}
