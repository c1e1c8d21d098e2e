package event4

import app.annotations.NameAlias

/**
 * position defaults to -1 when no value is supplied.
 */
data class UpMicEvent(@NameAlias("position") val position: Int = -1)
