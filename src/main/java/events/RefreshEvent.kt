package events

/** Asks the open room lists (members, bans, admins) to reload after a management action. */
class RefreshEvent
