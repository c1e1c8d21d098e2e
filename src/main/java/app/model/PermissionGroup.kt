/*
 * Groups permission menu items under a numeric type; menus starts as an empty list but may be set
 * to null.
 */
package app.model

/**
 * 权限分组
 */
data class PermissionGroup(
    /**
     * 对应权限类型
     */
    var type: Int = 0,
    /**
     * 该组权限的具体权限
     */
    var menus: List<PermissionMenuItem>? = listOf(),
) {
    override fun toString(): String = "UserPermissionsGroupModel(type=$type, menus=$menus)"
}
