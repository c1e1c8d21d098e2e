/*
 * Returns the ViewModelStore of the lazily held owner; the first call forces the Lazy to compute
 * that owner.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda internal constructor(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
