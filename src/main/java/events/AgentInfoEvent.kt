package events

import app.agent.model.AgentSellerInfo

/** The agent's seller info was changed in the settings screen; info is the new value. */
class AgentInfoEvent(val info: AgentSellerInfo?)
