/*
 * Calls the given producer and casts its result to ViewModelStoreOwner. A result of any other type
 * throws ClassCastException.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerLambda(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
