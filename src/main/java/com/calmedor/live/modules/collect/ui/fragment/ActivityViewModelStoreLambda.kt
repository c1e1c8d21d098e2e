/*
 * Supplies the host activity's view-model store, so view models obtained through it live in the
 * activity's scope.
 */
package com.calmedor.live.modules.collect.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment) : ()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
