/*
 * Lazily supplies the host activity's default ViewModel factory; invoking it before the fragment
 * is attached makes requireActivity throw.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryLambda3(private val fragment: Fragment) : () ->
    ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity()
        .defaultViewModelProviderFactory
}
