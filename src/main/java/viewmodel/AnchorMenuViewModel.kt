package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.ViewModelBase

/**
 * State of the seat menu: whose seat it is, and which of kick and down-mic show.
 */
class AnchorMenuViewModel : ViewModelBase() {
    private val _isSelf = MutableLiveData<Pair<Boolean, String>>()
    /** first: the seat is the viewer's own; second: the seat user's nickname. */
    val isSelf: LiveData<Pair<Boolean, String>> get() = _isSelf

    private val _isShowKickMic = MutableLiveData<Boolean>()
    val isShowKickMic: LiveData<Boolean> get() = _isShowKickMic

    private val _isShowDownMic = MutableLiveData<Boolean>()
    val isShowDownMic: LiveData<Boolean> get() = _isShowDownMic

    fun setSelf(self: Pair<Boolean, String>) {
        _isSelf.postValue(self)
    }

    fun showKickMic(show: Boolean) {
        _isShowKickMic.postValue(show)
    }

    fun showDownMic(show: Boolean) {
        _isShowDownMic.postValue(show)
    }
}
