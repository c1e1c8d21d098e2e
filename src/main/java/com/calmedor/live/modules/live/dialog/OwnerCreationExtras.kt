/*
 * Resolves CreationExtras for a ViewModel: the producer's value if given, else the owner's
 * defaults when it offers a default factory, else empty extras. The lazy owner is resolved only
 * when there is no producer.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import kotlin.Lazy

private class OwnerCreationExtras(
    private val producer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = producer?.invoke() ?: owner.value.let {
        if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else EmptyCreationExtras
    }
}
