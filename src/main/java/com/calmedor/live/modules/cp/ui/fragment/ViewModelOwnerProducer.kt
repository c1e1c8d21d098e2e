/*
 * Wraps a ViewModelStoreOwner producer and forwards each call to it unchanged.
 */
package com.calmedor.live.modules.cp.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by ownerProducer
