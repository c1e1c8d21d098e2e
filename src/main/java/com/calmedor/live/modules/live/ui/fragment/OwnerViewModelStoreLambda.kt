/*
 * Supplies the ViewModelStore of a lazily resolved owner, which is resolved on the first invoke
 * and reused after that.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
