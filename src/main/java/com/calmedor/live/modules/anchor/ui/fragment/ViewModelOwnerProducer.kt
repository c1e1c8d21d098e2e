/*
 * Wraps a producer lambda as a `Function0` that calls the lambda on every `invoke` and returns its
 * result.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
