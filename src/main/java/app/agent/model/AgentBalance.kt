/*
 * Holds an agent's balance and recharge link, mapped from JSON by Gson.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

class AgentBalance {
    @SerializedName("balance")
    var balance: Double = 0.0

    @SerializedName("agent_recharge_url")
    var url: String = ""
}
