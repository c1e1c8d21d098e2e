package com.calmedor.live.modules.gift.dialog

import androidx.core.view.isVisible
import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** Loads the first page of the luck ranking and shows the record layout only when it has entries. */
suspend fun CoroutineScope.LuckRankLoadCoroutine(dialog: BoxAwardRecordDialog) {
    // A fresh SupervisorJob as parent keeps a failure here from cancelling the calling scope,
    // though await still rethrows it.
    val record = async(Dispatchers.IO + SupervisorJob()) {
        RequestListCoroutine("/room_rank/luckRank", null) {
            param("page", 1)
            param("type", dialog.type)
            param("limit", 10)
        }
    }
    // A null result counts as no entries, clearing the list and hiding the layout.
    val records = record.await() ?: emptyList()
    dialog.binding?.mRecyclerView?.models = records
    dialog.binding?.mRecordLayout?.isVisible = records.isNotEmpty()
}
