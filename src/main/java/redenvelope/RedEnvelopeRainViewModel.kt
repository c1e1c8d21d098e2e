package redenvelope

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.room.model.GameRoundModel
import base.ViewModelBase

/**
 * The room's current red-envelope rain round, shared by the room screen and its fragment: the
 * round, its status (1 pending, 2 running, else hidden) and the seconds left.
 */
class RedEnvelopeRainViewModel : ViewModelBase() {
    private val _data = MutableLiveData<GameRoundModel>()
    val data: LiveData<GameRoundModel> get() = _data

    private val _status = MutableLiveData<Int>()
    val status: LiveData<Int> get() = _status

    private val _countdown = MutableLiveData<Long>()
    val countdown: LiveData<Long> get() = _countdown

    fun setData(data: GameRoundModel) {
        _data.postValue(data)
    }

    fun setStatus(status: Int) {
        _status.postValue(status)
    }

    fun setCountdown(countdown: Long) {
        _countdown.postValue(countdown)
    }
}
