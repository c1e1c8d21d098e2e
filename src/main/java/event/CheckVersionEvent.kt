package event

/** Asks MainActivity to check for a newer app version. */
class CheckVersionEvent
