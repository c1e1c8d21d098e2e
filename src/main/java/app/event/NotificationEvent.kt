package app.event

/** A notice arrived that the mine page reloads the user for. */
class NotificationEvent
