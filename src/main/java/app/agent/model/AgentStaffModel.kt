package app.agent.model

import app.annotations.NameAlias

/**
 * Wraps the "list" field; defaults to an empty, non-null list.
 */
data class AgentStaffModel (
    @NameAlias("list")
    var list: List<UserAgentInfo> = listOf()
)
