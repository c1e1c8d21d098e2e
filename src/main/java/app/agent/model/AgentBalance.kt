package app.agent.model

import app.annotations.NameAlias

class AgentBalance {
    @NameAlias("balance")
    var balance: Double = 0.0

    /**
     * The key agent_recharge_url maps to the shorter property url.
     */
    @NameAlias("agent_recharge_url")
    var url: String = ""
}
