package app.event

/** The selected main tab was tapped again; index is the tab's nav position, read as position. */
class MessageEvent2(index: Int) {
    val position = index
}
