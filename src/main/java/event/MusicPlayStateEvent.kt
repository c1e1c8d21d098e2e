package event

/** The room music player started, paused or changed track. */
class MusicPlayStateEvent
