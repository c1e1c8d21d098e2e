package event

/** The follow state of a moment's author changed to isFollow. */
class FollowChangedEvent(val isFollow: Boolean)
