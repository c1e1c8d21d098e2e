/*
 * Supplies creation extras for a ViewModel. It prefers the caller's producer, then the owner's
 * default extras when the owner provides defaults, and falls back to CreationExtras.Empty.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (()-> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :  () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty)
    }
}
