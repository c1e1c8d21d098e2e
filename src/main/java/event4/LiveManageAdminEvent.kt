/*
 * Event holding a user id, which is empty by default.
 */
package event4

data class LiveManageAdminEvent(var userId: String = "")
