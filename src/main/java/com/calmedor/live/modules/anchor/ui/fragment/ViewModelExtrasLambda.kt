package com.calmedor.live.modules.anchor.ui.fragment

import androidx.fragment.app.ZBMa2oQ
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import uwC7bW.H_2
import uwC7bW.zi

class ViewModelExtrasLambda(
    private val extrasProducer: (() -> zi)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> zi {
    override operator fun invoke(): zi {
        // A non-null result from extrasProducer wins. Otherwise the owner's default extras are
        // used, or H_2.INSTANCE when the owner has no default factory.
        extrasProducer?.invoke()?.let { return it }
        val owner = ZBMa2oQ.`_access$viewModels$lambda_1`(ownerDelegate)
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            H_2.INSTANCE
    }
}
