/*
 * Supplies CreationExtras for a lazily resolved owner: the producer's extras first, otherwise the
 * owner's default extras, otherwise empty extras.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
private val extrasProducer: (() -> CreationExtras)?,
private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
override fun invoke(): CreationExtras {
    val extrasPromise = extrasProducer?.invoke()
    return extrasPromise ?: run {
        // The Lazy is read here, so the owner is resolved only when the producer gives no extras.
        val owner = ownerDelegate.value
        // Owners without a default factory get empty extras
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
}
