package event

/** Closes the room music dialog; its receiver dismisses it and refreshes the music list. */
class ProgramSeconds
