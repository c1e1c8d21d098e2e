/*
 * Carries the pending guild join applications, a count plus the applying members, which Gson fills
 * from JSON.
 */
package guild.model

import com.google.gson.annotations.SerializedName

data class GuildApplyModel(
    @SerializedName("applying_count")
    var count: Int = 0,
    @SerializedName("list")
    var list: List<MemberModel> = listOf()
) {
    /**
     * Extends UserInfo with the application fields; desc has no annotation, so it maps to the key
     * desc.
     */
    data class MemberModel(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("apply_status")
        var applyStatus: Int = 0,
        @SerializedName("apply_at")
        var applyAt: String = "",
        @SerializedName("signature")
        var signature: String = "",
        var desc: String = "",
    ) : UserInfo()
}
