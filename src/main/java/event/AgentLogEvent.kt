package event

import app.agent.model.SearchOrderModel

/** A search of the order log, for the tab with key. */
class AgentLogEvent(val key: String, val params: SearchOrderModel)
