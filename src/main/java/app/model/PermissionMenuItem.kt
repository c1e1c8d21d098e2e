/*
 * Permission menu entry whose icon and title are Int values, -1 when not set.
 */
package app.model

/**
 *  用户权限
 */
data class PermissionMenuItem (

    var icon:Int = -1,

    var title:Int = -1,

    var count:Int? = 0
) {

    override fun toString(): String {
        return "UserPermissionsMenuModel(icon=$icon, title=$title, count=$count)"
    }

}
