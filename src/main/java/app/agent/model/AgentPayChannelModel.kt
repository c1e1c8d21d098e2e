package app.agent.model

import annotations.JsonAnnotations

/**
 * Every field has a default, so it builds with no arguments.
 */
data class AgentPayChannelModel(
    @JsonAnnotations.NameAlias("id")
    var id: String = "",
    @JsonAnnotations.NameAlias("name")
    var name: String = "",
    @JsonAnnotations.NameAlias("icon")
    var icon: String = ""
)
