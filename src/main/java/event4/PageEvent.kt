package event4

/** Asks the visible room music list to refresh. */
open class PageEvent
