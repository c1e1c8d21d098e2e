/*
 * Mutable holder of three integers, type, total and limit, each defaulting to zero.
 */
package app.events2

data class UserChangetEvent(var type: Int = 0,var total: Int = 0,var limit: Int = 0)
