package com.calmedor.live.utils

/**
 * App-wide events sent through the event channel by [ImManager].
 */
object AppEvents {
    /** The session was cleared on logout; screens drop what they hold for the old user. */
    class ClearEvent

    /** A page that needs a logged-in user was opened without a token. */
    class LoginRequiredEvent
}
