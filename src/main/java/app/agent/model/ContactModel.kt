/*
 * Gson-mapped contact entry; account has no serialized name, so Gson matches it by field name.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

data class ContactModel(
    @SerializedName("id")
    var id: Int = 1,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("icon")
    var icon: String = "",
    var account: String? = null
)
