/*
 * Supplies CreationExtras for view model creation. An explicit producer wins. Otherwise the
 * owner's default extras are used when it offers them, else Empty.
 */
package com.calmedor.live.modules.collect.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is only resolved when no producer was given.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value.let { it as? HasDefaultViewModelProviderFactory })?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
