/*
 * Wraps an owner producer. Each call runs the producer again and caches nothing.
 */
package com.calmedor.live.modules.main.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
