/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws when
 * the fragment is detached.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityProviderFactoryGetter(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
