package app.events2

/** An admin was removed on the live dynamics page; the anchor pages switch tab. */
class AdminRemoveEvent
