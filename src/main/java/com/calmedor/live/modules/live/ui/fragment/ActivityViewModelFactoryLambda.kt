package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment

/** Factory producer that uses the host activity's default view model factory. */
fun Fragment.activityViewModelsFactory() = { requireActivity().defaultViewModelProviderFactory }
