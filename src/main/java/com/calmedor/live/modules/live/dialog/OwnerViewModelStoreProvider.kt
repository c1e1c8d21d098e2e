/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner is created on the first invoke
 * rather than at construction.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
