/*
 * Supplies the view-model factory of the fragment's host activity; requireActivity throws if the
 * fragment is not attached.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(
    private val `fragment`: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = `fragment`.requireActivity().defaultViewModelProviderFactory
}
