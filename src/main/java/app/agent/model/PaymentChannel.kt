/*
 * Describes one payment channel read from JSON by Gson, with its display details and a list of
 * form entries.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

data class PaymentChannel(
    @SerializedName("estimated_arrival_time") var estimatedArrivalTime: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("icon") var icon: String = "",
    @SerializedName("form") var form: List<FormModel> = emptyList()
)
