/*
 * Wraps an owner producer and forwards each invoke to it by delegation.
 */
package com.calmedor.live.modules.task.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by ownerProducer
