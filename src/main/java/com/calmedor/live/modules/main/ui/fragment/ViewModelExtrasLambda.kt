/*
 * Produces CreationExtras for view model creation. A non-null extrasProducer always wins.
 * Otherwise the lazy owner is resolved and its default extras are used if it implements
 * HasDefaultViewModelProviderFactory, else EmptyCreationExtras. The owner is touched only when no
 * producer is given.
 */
package com.calmedor.live.modules.main.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodel.EmptyCreationExtras

class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: owner.value.let { viewModelStoreOwner ->
            when (viewModelStoreOwner) {
                is HasDefaultViewModelProviderFactory -> viewModelStoreOwner.defaultViewModelCreationExtras
                else -> EmptyCreationExtras
            }
        }
    }
}
