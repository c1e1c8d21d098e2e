package event

/** A guild member was removed; the member list drops userId. */
class MemberEvent(val userId: String)
