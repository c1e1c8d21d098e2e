/*
 * Holds one filter row: a numeric id and its display title.
 */
package com.calmedor.live.modules.user.popup

data class RedeemCodeModel(var id: Int = 0, var title: String = "")
