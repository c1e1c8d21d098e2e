/*
 * Exposes a ViewModelStoreOwner producer as a function and calls it again on every invoke.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerSupplier(private val producer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
