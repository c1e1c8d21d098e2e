package event

import app.comment.DynamicModel

/** A moment changed (liked, followed, commented); lists replace their copy with data. */
class DynamicUpdateEvent(val data: DynamicModel?)
