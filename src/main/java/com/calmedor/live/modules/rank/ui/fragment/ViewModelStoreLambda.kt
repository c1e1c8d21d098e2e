/*
 * Resolves the ViewModelStore from a lazily supplied owner at call time.
 */
package com.calmedor.live.modules.rank.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The first call initializes the lazy owner.
        return ownerDelegate.value.viewModelStore
    }
}
