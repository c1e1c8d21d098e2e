/*
 * Lazily supplies a ViewModel factory by asking the fragment's host activity for its default
 * factory when invoked.
 */
package com.calmedor.live.modules.user.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
