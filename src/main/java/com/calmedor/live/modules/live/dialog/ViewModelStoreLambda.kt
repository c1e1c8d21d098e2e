/*
 * Returns the ViewModelStore of a lazily resolved owner; the Lazy is resolved on first invocation
 * rather than at construction.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
}
}
