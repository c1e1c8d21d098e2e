/*
 * Deletes a custom room background on the server, then rebuilds the theme dialog's list without
 * it, puts a fresh add entry at the head, picks a selected index and hands the list to the
 * dialog's recycler view. The toast, callback and list rebuild follow the awaited request, so they
 * run only once it returns.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.brv.utils.models
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.withMain
import com.calmedor.live.R
import com.calmedor.live.modules.room.model.RoomThemeModel
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

class DeleteBackgroundTask(
    private val callback: () -> Unit,
    private val dialog: RoomThemeDialog,
    private val theme: RoomThemeModel.Theme
) {
    suspend fun execute(scope: CoroutineScope) {
        scope.Post<String>("/room/del_custom_background") {
            param("background_id", theme.id)
        }.await()
        sendEvent(ToastEvent(R.string.deleted_successfully))
        callback()
        // Filtering by id drops every entry with the deleted id; with no dialog data the list
        // starts empty and ends up holding just the add entry.
        val list: MutableList<RoomThemeModel.Theme> =
            dialog.data?.list?.filter {
                it.id != theme.id
            }?.toMutableList() ?: mutableListOf()
        val addTheme = RoomThemeModel.Theme().apply {
            isAdd = true
        }
        // With the add entry at index 0, every position found below already counts it.
        list.add(0, addTheme)
        // Select the current background, else the one in use, else the first with no custom pay.
        var pos = list.indexOfFirst { it.id == dialog.backImgId }.takeIf { it != -1 }
        if (pos == null) {
            pos = list.indexOfFirst {
                it.used == 1
            }.takeIf {
                it != -1
            }
            if (pos == null) {
                // Last fallback: indexOfFirst gives -1 when no entry matches.
                pos = list.indexOfFirst {
                    it.customPay == 0
                }
            }
        }
        dialog.selectedPos = pos
        // Setting models and scrolling touch views, so both run on the main thread; the scroll
        // reads the selectedPos set just above.
        withMain {
            dialog.binding?.mRecyclerView?.models = list
            dialog.binding?.mRecyclerView?.scrollToPosition(dialog.selectedPos)
        }
    }
}
