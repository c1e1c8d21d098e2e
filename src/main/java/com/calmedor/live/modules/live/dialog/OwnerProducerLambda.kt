package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.ViewModelStoreOwner

/** Materializes the store owner built by the delegated owner producer. */
class OwnerProducerLambda(private val ownerProducer: () -> Any) : Function0<ViewModelStoreOwner> {
    /**
     * The cast throws ClassCastException when the producer returns anything other than an owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
