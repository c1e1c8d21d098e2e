package app.dependency

import app.gift.RedPacketReceiveInfo

/** A red packet was received; carries its receive details (null when they failed to load). Red packet lists refresh on it. */
data class BusEvent(val info: RedPacketReceiveInfo?)
