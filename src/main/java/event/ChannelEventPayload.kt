package event

import app.agent.model.OrderDetailsModel

/** An order's details were reloaded; order lists replace their copy with order. */
class ChannelEventPayload(val order: OrderDetailsModel?)
