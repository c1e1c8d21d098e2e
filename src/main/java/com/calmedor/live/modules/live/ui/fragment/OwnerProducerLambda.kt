/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer by casting each result, so a
 * wrong type throws ClassCastException.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
