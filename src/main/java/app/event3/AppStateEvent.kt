package app.event3

/**
 * Sent when the app goes to the background (true) or comes back (false).
 */
data class AppStateEvent(val isBackground: Boolean)
