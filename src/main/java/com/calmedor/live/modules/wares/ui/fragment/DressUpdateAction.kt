package com.calmedor.live.modules.wares.ui.fragment

import event.wares.WaresDressEvent
import kotlinx.coroutines.CoroutineScope
import app.model2.UserWares

// Copies the dress state of a changed item into the matching entry of the fragment's list.
class DressUpdateAction(private val fragment: BackpackFragment) {

    companion object {
        fun applyDress(dress: Int, model: UserWares) {
            model.isDress = dress
        }
    }

    suspend fun invoke(scope: CoroutineScope, event: WaresDressEvent){
        // Events that carry no wares are ignored.
        val item = event.wares ?: return
        val newDress = item.isDress
        // The list entry with the same type and id gets the new dress value.
        fragment.updateItemWithPosition(item.type, item.id, { model ->
            applyDress(newDress, model)
        })
    }
}
