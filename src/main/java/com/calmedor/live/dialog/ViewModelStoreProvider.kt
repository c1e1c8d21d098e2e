/*
 * Supplies the ViewModelStore of a lazily resolved owner, resolving the owner only on the first
 * invoke.
 */
package com.calmedor.live.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () ->
ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
