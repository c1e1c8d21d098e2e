/*
 * Pairs a staff user with agent details; each stays null if its key is missing.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

open class UserAgentInfo(
    @SerializedName("user_info")
    var user: StaffUserModel? = null,        // 用户信息
    @SerializedName("agent_info")
    var agent: StaffAgentModel? = null,    // 代理人信息
)
