/*
 * Supplies the factory for creating ViewModels: the owner's default factory if the owner offers
 * one, otherwise the fragment's own default factory.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner on the first call.
        val hasDefaultViewModelProviderFactory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val defaultFactory = hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        return defaultFactory ?: this.thisViewModels.defaultViewModelProviderFactory
    }
}
