/*
 * Returns the producer's result cast to ViewModelStoreOwner; the cast throws on null or on any
 * other type.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner;
    }
}
