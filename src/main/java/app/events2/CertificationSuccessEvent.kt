package app.events2

/** The anchor certification went through; the certification dialog has been dismissed. */
class CertificationSuccessEvent
