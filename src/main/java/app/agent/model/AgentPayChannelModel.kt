/*
 * Holds a payment channel's id, name and icon as parsed by Gson, each an empty string when absent.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

data class AgentPayChannelModel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("icon")
    var icon: String = ""
)
