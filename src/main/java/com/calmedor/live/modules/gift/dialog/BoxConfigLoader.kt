/*
 * Fetches the box configuration for the dialog's room and box type on the IO dispatcher, then
 * fills the award list with its entries. It also sets up the box image so a tap opens the award
 * record dialog with the config's rule. The result, even when null, is then stored in
 * BoxConfigCache under the same type, after the views are updated.
 */
package com.calmedor.live.modules.gift.dialog

import cache.BoxConfigCache
import com.drake.brv.utils.setModels
import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.gift.ClassicsGiftConfig

class BoxConfigLoader(
    private val dialog: GiftDialog,
    private val type: Long
) {

    private fun onBoxConfigLoaded(point: GiftDialog, type: Long, config: ClassicsGiftConfig?) {
        // A null config or a missing rule passes an empty string to the record dialog.
        val drop = config?.rule ?: ""
        point.openBoxAwardRecordDialog(type, drop)
    }

    suspend fun CoroutineScope.await() {
        val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            Post<ClassicsGiftConfig?>("/room/box_config", null) {
                param("room_id", dialog.panel?.roomId)
                param("box_type", type)
            }.await()
        })
        val result = deferred.await()
        val boxList = result?.list.orEmpty()
        dialog.binding?.mBoxAwardList?.setModels(boxList)
        dialog.binding?.mBoxImage?.setDebouncedOnClickListener {
            onBoxConfigLoaded(dialog, type, result)
        }
        BoxConfigCache.setCache(type, result)
    }
}
