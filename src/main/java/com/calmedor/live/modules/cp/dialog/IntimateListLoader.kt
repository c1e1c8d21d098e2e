/*
 * Loads the intimate relation list off the main thread, stores it on the dialog and reselects the
 * dialog's current relation. If that relation is missing, the first entry is selected instead.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class IntimateListLoader(
    private val dialog: CpRelationDialog
) {

    suspend fun loadIntimateList(scope: CoroutineScope) {
        val deferredRequest = scope.async(Dispatchers.IO + SupervisorJob()) {
            FetchItemListRequest("/cp_api/intimate_list", null, null)
        }
        // A null result becomes an empty list, so dialog.data is never assigned null.
        var result = NetDeferred(deferredRequest).await()
        if (result == null) {
            result = emptyList()
        }
        dialog.data = result
        val index = dialog.data.indexOfFirst { it.id == dialog.selectedRelationId }
        // Falls back to the first relation when the selected one is not in the list
        val selectedPosition = if (index < 0) 0 else index
        // This is skipped on an empty list, because the fallback position 0 would not exist there.
        if (dialog.data.isNotEmpty()) {
            dialog.handlerSelectedRelation(selectedPosition)
        }
    }
}
