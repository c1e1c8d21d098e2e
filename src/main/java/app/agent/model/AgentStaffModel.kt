/*
 * Wraps the staff list from the JSON "list" key, empty by default.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

data class AgentStaffModel (
    @SerializedName("list")
    var list: List<UserAgentInfo> = listOf()
)
