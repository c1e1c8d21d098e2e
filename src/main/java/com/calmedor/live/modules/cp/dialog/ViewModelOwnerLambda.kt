package com.calmedor.live.modules.cp.dialog

import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStoreOwner from the wrapped producer
class ViewModelOwnerLambda(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke, so the owner is resolved late, not at construction.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
