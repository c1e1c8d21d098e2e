/*
 * Chooses a view-model factory. It uses the owner's own default factory when the lazily resolved
 * owner provides one, and otherwise falls back to the fragment's default factory.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(
    private val `fragment`: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var factory: ViewModelProvider.Factory? = null
        // Reading value resolves the lazy owner on the first call, and later calls reuse the same
        // owner.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }?.let { factory = it }
        return factory ?: `fragment`.defaultViewModelProviderFactory
    }
}
