/*
 * Gson-mapped exchange option; price and amount stay raw strings, and enabled is an integer flag
 * rather than a Boolean.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

data class AgentExchangeModel(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("price")
    val price: String,
    @SerializedName("img")
    val icon: String,
    @SerializedName("exchange_amount")
    val amount: String,
    @SerializedName("enabled")
    val enabled: Int = 0
)
