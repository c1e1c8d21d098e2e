/*
 * Holds the apply data, tab counts and apply list as LiveData, where writers go through the
 * setters and observers see only read-only views.
 */
package com.calmedor.live.modules.live.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.ViewModelBase
import app.room.model.RoomConnectionModel

class ApplyViewModel : ViewModelBase() {
    private val _data = MutableLiveData<RoomConnectionModel>()
    private val _tabCount = MutableLiveData<Pair<Int, Int>>()
    private val _list = MutableLiveData<List<RoomConnectionModel.ConnectionModel>>()
    val data: LiveData<RoomConnectionModel>
        get() = _data
    val tabCount: LiveData<Pair<Int, Int>>
        get() = _tabCount
    val list: LiveData<List<RoomConnectionModel.ConnectionModel>>
        get() = _list

    fun setData(data: RoomConnectionModel) {
        // postValue lets callers set values from a background thread; if several posts arrive
        // before the main thread runs, only the last one is delivered.
        _data.postValue(data)
    }

    fun setList(data: List<RoomConnectionModel.ConnectionModel>) {
        _list.postValue(data)
    }

    fun setTabCount(data: Pair<Int, Int>){
        _tabCount.postValue(data)
    }
}
