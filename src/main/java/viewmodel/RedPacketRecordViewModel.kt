/*
 * Holds one red packet as LiveData; setData may run on any thread, since postValue hands the
 * change to the main thread.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.live.parcel.RedPacketModel
import base.ViewModelBase

/**
 * The red packet whose receive record is shown.
 */
class RedPacketRecordViewModel : ViewModelBase() {
    private val _data = MutableLiveData<RedPacketModel>()
    val data: LiveData<RedPacketModel> get() = _data

    fun setData(data: RedPacketModel) {
        _data.postValue(data)
    }
}
