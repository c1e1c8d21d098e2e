package app.event

import app.annotations.NameAlias

/**
 * This has the same shape as the apply and reject events. Receivers tell them apart only by class.
 */
data class C2CRelationAgreeEvent(
    @NameAlias("apply_id")
    var applyId: String = ""
)
