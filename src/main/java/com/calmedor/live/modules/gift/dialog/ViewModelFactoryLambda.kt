/*
 * Supplies a ViewModel factory: the owner's default factory when the lazily resolved owner
 * provides one, otherwise the fragment's own default factory. The owner is read again on each
 * invoke.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(private val thisViewModels: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val target = owner.value
        return (target as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
    }
}
