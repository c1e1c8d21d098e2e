/*
 * Data event carrying a copied invite code, empty by default, so instances compare by that code.
 */
package app.event3

data class InviteCodeCopiedEvent(var code: String = "")
