/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; any other result throws
 * ClassCastException.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerLambda internal constructor(
    private val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
