/*
 * Supplies ViewModel creation extras in three tiers: the caller's producer, then the owner's
 * default extras if the owner has a default factory, and otherwise CreationExtras.Empty.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // ownerDelegate.value resolves the lazy owner only when the producer is absent or returns
        // null.
        return (
            extrasProducer?.invoke()
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
            )
    }
}
