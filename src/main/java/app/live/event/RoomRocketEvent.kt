/*
 * Wraps one RocketProgressModel; data-class equality compares that model.
 */
package app.live.event

import app.room.model.RocketProgressModel

data class RoomRocketEvent(val data: RocketProgressModel)
