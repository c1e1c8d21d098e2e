/*
 * Wraps an optional UserAgentInfo, which stays null when none is given.
 */
package app.event2

import app.agent.model.UserAgentInfo

data class SelectedAgentEvent(
    var data: UserAgentInfo? = null
)
