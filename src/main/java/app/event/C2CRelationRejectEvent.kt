package app.event

import app.annotations.NameAlias

/**
 * applyId is a var, so changing it after the event is hashed changes its hashCode.
 */
data class C2CRelationRejectEvent(
    @NameAlias("apply_id")
    var applyId: String = ""
)
