/*
 * Gson-mapped filter options, holding the pay channels listed under tab_pay_channels.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

data class StaffFiltersModel(
    @SerializedName("tab_pay_channels")
    var channels: List<AgentPayChannelModel> = ArrayList()
)
