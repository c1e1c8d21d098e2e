/*
 * Chooses the view-model factory for a delegate: the store owner's own default factory when it
 * provides one, otherwise the fragment's default factory.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Default view model factory resolver lambda used during view model delegate creation.
 */
class DefaultViewModelFactoryLambda(
    private val fragment: Fragment,
    private val storeOwnerProducer: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value builds the owner on first use; owners lacking
        // HasDefaultViewModelProviderFactory fall back to the fragment.
        return (storeOwnerProducer.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
