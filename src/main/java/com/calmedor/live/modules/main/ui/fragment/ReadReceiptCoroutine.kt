/*
 * Applies a batch of read receipts to the chat list. It copies the adapter's current models and
 * indexes the chat messages by msgID. Each message whose isPeerRead flag differs from its receipt
 * is replaced by a copy with the new flag. The new list goes to the adapter's differ on the main
 * thread only if something changed, and the elapsed time is logged at the end.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.withMain
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.ChatModel

class ReadReceiptCoroutine(
    @JvmSuppressWildcards private val fragment: ChatFragment,
    @JvmSuppressWildcards private val data: MessageReceiptModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis()
        // Works on a copy, so the adapter's own list stays unchanged until setDifferModels
        // receives the new one.
        val models = fragment.binding.mRecyclerView.bindingAdapter.mutable.toMutableList()
        // msgID -> (message, position in list)
        val modelMap = linkedMapOf<String, Pair<ChatModel, Int>>()
        // If two messages share a msgID, the later position overwrites the earlier one in the map.
        models.forEachIndexed { index, model ->
            if (model is ChatModel) modelMap[model.msgID] = Pair(model, index)
        }
        var needRefresh = false
        // A null receiptList, or receipts whose msgID is not in the list, change nothing, and no
        // refresh follows.
        data.receiptList?.forEach { receipt ->
            modelMap[receipt.msgID]?.let {
                val model = it.first
                // Example: a message at index 3 with isPeerRead false and a receipt saying true
                // makes models[3] a copy with true; equal flags leave the entry as it is.
                if (model.isPeerRead != receipt.isPeerRead) {
                    val index = it.second
                    models[index] = model.copy(isPeerRead = receipt.isPeerRead)
                    needRefresh = true
                }
            }
        }
        withMain {
            if (needRefresh) fragment.binding.mRecyclerView.bindingAdapter.setDifferModels(models)
        }
        Logger.d(
            "处理已读回执总耗时: ${System.currentTimeMillis() - startTime}ms", "聊天页面"
        )
    }
}
