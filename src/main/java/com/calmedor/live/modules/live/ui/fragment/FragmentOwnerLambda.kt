package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment

/** Owner producer that returns the fragment itself. */
fun Fragment.viewModelsOwner() = { this }
