package app.events2

/** The face authentication finished; the certification dialog re-reads UserSession.isFaceAuth. */
class FaceAuthEvent
