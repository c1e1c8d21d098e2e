package event

/** Asks MainActivity to run its first-action requests (online rooms, roulette, window activity). */
class FirstActionEvent
