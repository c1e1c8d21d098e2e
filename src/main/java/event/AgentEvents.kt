package event

import app.agent.model.UserAgentInfo

/** Events of the agent (recharge/token merchant) screens. */
object AgentEvents {
    /** The staff list was loaded; settings and the agent page show its size. */
    class AgentListEvent(val list: List<UserAgentInfo>)

    /** The price image was saved on the server (sent by PriceImageDialog; no receiver in the tree). */
    class PriceImageSaved(val url: String)

    /** A sub-agent was added or deleted; the proxy settings list redraws. */
    class AgentStaffChangedEvent

    /** The agent's crystals changed (exchanged for diamond quota); the agent page redraws them. */
    class CrystalChangedEvent

    /** The user abandons the payment of an order. */
    class OrderModel(val orderId: String)

    /** The diamond quota changed; the agent page reloads it and the proxy settings list redraws. */
    class DiamondDuotaEvent

    /** Asks the proxy settings page to reload. */
    class RefreshEvent

    /** Proxy settings changed. */
    class ProxyEvent
}
