package guild.model

/**
 * count is read from applying_count separately; nothing here keeps it equal to list.size.
 */
data class GuildApplyModel(
    @SerializedNames.JsonName("applying_count")
    var count: Int = 0,
    @SerializedNames.JsonName("list")
    var list: List<MemberModel> = listOf()
) {
    /**
     * desc alone has no JsonName annotation.
     */
    data class MemberModel(
        @SerializedNames.JsonName("id")
        var id: String = "",
        @SerializedNames.JsonName("apply_status")
        var applyStatus: Int = 0,
        @SerializedNames.JsonName("apply_at")
        var applyAt: String = "",
        @SerializedNames.JsonName("signature")
        var signature: String = "",
        var desc: String = "",
    ) : BaseModel()
}
