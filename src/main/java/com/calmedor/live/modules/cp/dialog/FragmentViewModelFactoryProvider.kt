/*
 * Chooses the ViewModel factory for a fragment. The owner is resolved only when invoke runs, and
 * its default factory is used when it provides one; otherwise the fragment's own default factory
 * is used.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelFactoryProvider(
   private val fragment: Fragment,
   private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
   override fun invoke(): ViewModelProvider.Factory {
      // Prefer the owner's default factory, else fall back to the fragment's own.
      return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
   }
}
