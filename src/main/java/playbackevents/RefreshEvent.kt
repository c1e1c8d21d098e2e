package playbackevents

/** Asks the short-video feed to reload its videos. */
class RefreshEvent
