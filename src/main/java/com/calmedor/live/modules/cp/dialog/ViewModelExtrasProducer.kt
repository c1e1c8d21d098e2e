/*
 * Produces CreationExtras for a ViewModel. An explicit producer wins when it yields extras.
 * Otherwise the owner's default extras are used, or CreationExtras.Empty if the owner has no
 * default factory.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val producer = extrasProducer
        var extras = producer?.invoke()
        if (extras == null) {
            // The lazy owner delegate is resolved only on this fallback path, not when the
            // producer yields extras.
            val owner = ownerDelegate.value
            extras =
                    if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty
        }
        return extras
    }
}
