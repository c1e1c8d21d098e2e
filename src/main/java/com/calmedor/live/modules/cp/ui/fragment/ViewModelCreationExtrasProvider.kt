/*
 * Produces creation extras for a view model lookup. Extras from a supplied producer take priority;
 * otherwise the lazily resolved owner's defaults are used.
 */
package com.calmedor.live.modules.cp.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer falls through to the owner's extras.
        extrasProducer?.invoke()?.let {
            return it
        }
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // Owners without a default factory get CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
