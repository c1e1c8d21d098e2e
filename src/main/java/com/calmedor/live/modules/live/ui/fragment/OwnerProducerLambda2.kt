/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerLambda2(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
