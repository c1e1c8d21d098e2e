package event

import app.comment.DraftHolder

/**
 * A draft picked on the drafts screen, to be opened again on the release screen.
 */
data class DraftSelectedEvent(val draft: DraftHolder.DraftData)
