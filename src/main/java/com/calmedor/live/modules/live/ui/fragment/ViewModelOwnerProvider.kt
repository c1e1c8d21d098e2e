/*
 * Adapts a producer of Any into a ViewModelStoreOwner supplier. It casts the producer's result on
 * each call, and a result that is not an owner throws ClassCastException.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
