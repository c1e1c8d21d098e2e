/*
 * Reacts to a relation reject event by loading the apply details for its applyId through the
 * activity. The companion offers a helper that opens the reject dialog with those details.
 */
package com.calmedor.live.modules.main.ui.activity

import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import kotlinx.coroutines.CoroutineScope
import app.event.C2CRelationRejectEvent

internal class RelationApplyHandler(private val activity: MainActivity) {

    @JvmSynthetic
    suspend operator fun invoke(scope: CoroutineScope, event: C2CRelationRejectEvent) {
        val applyId = event.applyId
        activity.loadRelationApplyDetails(applyId, MainActivityCallback2(activity, 3))
    }

    companion object {
        @JvmStatic
        internal fun showRejectDialog(
            activity: MainActivity,
            applyDetailsModel: ApplyDetailsModel?,
        ) {
            // The details may be null and are passed on unchanged.
            activity.openRelationRejectDialog(applyDetailsModel)
        }

    }

}
