/*
 * Yields a view model factory, resolving the lazy owner on the first `invoke`. It uses the owner's
 * default factory when the owner implements `HasDefaultViewModelProviderFactory`, and otherwise
 * falls back to the fragment's own default factory.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryGetter(val fragment: Fragment,val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:   fragment.defaultViewModelProviderFactory
    }
}
