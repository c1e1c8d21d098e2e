package com.calmedor.live.modules.anchor.ui.fragment

import androidx.fragment.app.ZBMa2oQ
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // A non-null result from extrasProducer wins. Otherwise the owner's default extras are
        // used, or CreationExtras.Empty when the owner has no default factory.
        extrasProducer?.invoke()?.let { return it }
        val owner = ZBMa2oQ.`_access$viewModels$lambda_1`(ownerDelegate)
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
