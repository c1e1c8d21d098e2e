/*
 * Loads the relation application named in an agree event, then chooses which dialog MainActivity
 * shows for the loaded details.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event.C2CRelationAgreeEvent
import com.calmedor.live.modules.cp.model.ApplyDetailsModel

private fun handleApplyDetails(activity: MainActivity, it: ApplyDetailsModel?) {
    // Only non-null details with info type 1 open the bind dialog; null details or any other type
    // open the success dialog.
    if (it != null && it.info?.type == 1) {
        activity.openCpAcceptBindDialog(it)
    } else {
        activity.openCpAcceptSuccessDialog(it)
    }
}

internal suspend fun applyDetailsHandler(
    activity: MainActivity,
    event: C2CRelationAgreeEvent
) {
    activity.loadRelationApplyDetails(event.applyId) { handleApplyDetails(activity, it) }
}
