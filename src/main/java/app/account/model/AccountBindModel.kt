/*
 * Plain holder for an icon value, code, title and description; the icon defaults to -1.
 */
package app.account.model

data class AccountBindModel(var icon: Int = -1, var code: String = "", var title: String = "", var desc: String = "")
