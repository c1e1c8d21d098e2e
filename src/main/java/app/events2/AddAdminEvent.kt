/*
 * Mutable data holder for one user id, defaulting to an empty string.
 */
package app.events2

data class AddAdminEvent(var userId: String = "")
