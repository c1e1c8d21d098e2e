/*
 * Supplies the view model factory: the owner's default factory when the owner offers one,
 * otherwise the fragment's own default factory.
 */
package com.calmedor.live.modules.collect.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value.let { it as? HasDefaultViewModelProviderFactory })?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
