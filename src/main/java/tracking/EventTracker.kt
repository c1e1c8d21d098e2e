package tracking

import com.calmedor.live.utils.Logger

/**
 * Records a named step of a user flow (face verification and the like) with its details, through
 * the app's Logger under the "EventTracker" tag.
 */
object EventTracker {
    fun log(event: String, params: Map<String, Any?> = emptyMap()) {
        Logger.i("$event $params", "EventTracker")
    }
}
