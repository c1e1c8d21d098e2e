package event

/** Tells MainActivity the user logged out; it clears the token. */
class LogoutEvent
