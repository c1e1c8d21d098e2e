package app.agent.model

import app.annotations.NameAlias

/**
 * Pairs a staff user with agent details; either may be null.
 */
open class UserAgentInfo(
    @NameAlias("user_info")
    var user: StaffUserModel? = null,        // 用户信息
    @NameAlias("agent_info")
    var agent: AgentInfo? = null,    // 代理人信息
)
