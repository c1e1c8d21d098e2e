/*
 * Supplies, on each call, the default ViewModel factory of the activity that hosts the given
 * fragment, so view models created with it are scoped to that activity.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("RemoveRedundantQualifierName", "KDocUnresolvedReference")
class ActivityViewModelFactoryLambda4(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
