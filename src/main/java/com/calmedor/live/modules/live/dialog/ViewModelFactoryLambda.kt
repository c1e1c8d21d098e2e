package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the [Fragment]'s activity.
 */
internal fun Fragment.activityViewModelFactoryProducer(): () -> ViewModelProvider.Factory =
    { requireActivity().defaultViewModelProviderFactory }
