/*
 * Carries an optional receiver user ID and a mic-list flag; both default, so no arguments are
 * required.
 */
package app.live.event

data class LiveOpenGiftEvent(val receiveUserId: String? = null, val showMicList: Boolean = false)
