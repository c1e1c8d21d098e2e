package event

/** Asks the Home voice list to show its loading state. */
class StartRefreshEvent
