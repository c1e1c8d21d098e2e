/*
 * Supplies a ViewModelStore when invoked by passing the owner delegate to ZBMa2oQ's accessor and
 * returning the resulting owner's viewModelStore.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import androidx.fragment.app.ZBMa2oQ
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ZBMa2oQ.`_access$viewModels$lambda_1`(ownerDelegate).viewModelStore
}
