/*
 * Returns the store of the lazily resolved owner; the owner is created on the first call.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
       return ownerDelegate.value.viewModelStore
    }
}
