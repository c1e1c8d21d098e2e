package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by [ownerProducer].
 */
internal fun viewModelStoreOwnerProducer(
    ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner = { ownerProducer() }
