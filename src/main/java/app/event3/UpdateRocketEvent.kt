/*
 * Immutable data event wrapping an optional RocketProgressModel, which is null when none is
 * passed.
 */
package app.event3

import app.room.model.RocketProgressModel

data class UpdateRocketEvent(val data: RocketProgressModel? = null)
