package event

/** Carries the IM app id that MainActivity stores in UserSession. */
class ImAppIdEvent(val appId: Int)
