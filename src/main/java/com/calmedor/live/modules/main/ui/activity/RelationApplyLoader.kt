/*
 * Loads the relation apply details for the event's apply id and opens the apply dialog for them.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event.C2CRelationApplyEvent
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.cp.model.ApplyDetailsModel

internal suspend fun MainActivity.loadRelationApply(event: C2CRelationApplyEvent) {
    loadRelationApplyDetails(event.applyId) { model ->
        showRelationApplyIfOther(model)
    }
}

private fun MainActivity.showRelationApplyIfOther(model: ApplyDetailsModel?) {
    val selfImUserId = model?.self?.imUserId ?: return
    // A null model, self or id, a blank id, or an id equal to UserSession.imUserId all return here
    // with no dialog.
    if (selfImUserId.isBlank() || selfImUserId == UserSession.imUserId) return
    openRelationApplyDialog(model)
}
