package guild.model

/**
 * A plain class, not a data class, so two instances compare by reference.
 */
class RoleModel {
    @SerializedNames.JsonName("role")
    var role: Int = 0
}
