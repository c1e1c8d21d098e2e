package com.calmedor.live.modules.gift.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import uwC7bW.H_2
import uwC7bW.zi

class ViewModelExtrasLambda(
    private val extrasProducer: (() -> zi?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> zi {
    override fun invoke(): zi {
        // The caller's producer wins; the owner is read only when it is absent or yields null, and
        // H_2 is the last fallback.
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
        ?:H_2
    }
}
