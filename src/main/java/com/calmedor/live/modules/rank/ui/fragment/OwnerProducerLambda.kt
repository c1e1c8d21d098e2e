/*
 * Wraps an owner-producing function and calls it again on each invoke, returning whatever
 * ViewModelStoreOwner it yields.
 */
package com.calmedor.live.modules.rank.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
