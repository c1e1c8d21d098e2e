package events

import com.calmedor.live.modules.noble.model.NobleModel

/**
 * Sent after a noble subscription succeeds, with the user's new noble (null when none came back).
 */
data class NobleEvent(val noble: NobleModel.UserNoble?)
