package app.event

import app.annotations.NameAlias

/**
 * applyId defaults to empty, so an unset event still passes a non-null check.
 */
data class C2CRelationApplyEvent(
    @NameAlias("apply_id")
    var applyId: String = ""
)
