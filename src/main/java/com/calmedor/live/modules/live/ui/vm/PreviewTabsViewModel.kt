/*
 * Holds the list of live preview tabs as LiveData. setTabs posts a new list from any thread, and
 * observers receive it on the main thread.
 */
package com.calmedor.live.modules.live.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.ViewModelBase
import com.calmedor.live.modules.live.model.LivePreviewModel

class PreviewTabsViewModel : ViewModelBase() {
    private val _tabs = MutableLiveData<List<LivePreviewModel>>()
    val tabs: LiveData<List<LivePreviewModel>> get() = _tabs

    fun setTabs(data: List<LivePreviewModel>) {
        _tabs.postValue(data)
    }
}
