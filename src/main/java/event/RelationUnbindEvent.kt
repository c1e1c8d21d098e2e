package event

/** Sent after a relationship is unbound. */
class RelationUnbindEvent
